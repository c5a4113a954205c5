package X;

import kotlinx.coroutines.flow.StateFlowKt;

/** The push name screen's "saved" flag, false until a save has run. */
public final class PushNameFlagSupplier implements ViewModelStateInitializer {
    public static final PushNameFlagSupplier INSTANCE = new PushNameFlagSupplier();

    private PushNameFlagSupplier() {
    }

    @Override
    public Object invoke() {
        // Makes a new flow on each call, so each view model gets its own flag.
        return StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }
}
