package X;

import com.lanvedor.calling.ui.dialer.DialerViewModel;

/**
 * Works out, once, whether the dialer's full mode (adding a typed number as a contact) is on: the
 * A/B flag {@link #DIALER_FLAG} of the application's flag store.
 */
public final class DialerEnabledInitializer implements kotlin.jvm.functions.Function0<Object> {
    /** The A/B flag of the dialer. */
    public static final int DIALER_FLAG = 33020;

    public final DialerViewModel viewModel;

    public DialerEnabledInitializer(DialerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        // Read from the application's default store, not through viewModel; the Boolean comes back
        // boxed because Function0 returns Object.
        return AbConfig.defaultStore().isEnabled(DIALER_FLAG);
    }
}
