package X;

import android.content.Context;

import com.lanvedor.interopui.notification.InteropNotifOptInViewModel$onSave$1;

import java.util.ArrayList;
import java.util.List;

/**
 * The interop reachability opt-in: loads the integrators and the setting, publishes them, and
 * saves the user's choice.
 */
public class InteropNotifOptInViewModel extends ViewModel {
    public final LazyProvider integratorManagerProvider;
    public final SettingsRepository settingsRepository;
    /** Whether reachability is on; the latest value is replayed to new collectors. */
    public final FlowEmitter reachabilityFlow = new _1jU(common.BufferOverflow.DROP_OLDEST, 1, 0);
    /** The integrator rows (IntegratorItem); the latest list is replayed to new collectors. */
    public final FlowEmitter integratorsFlow = new _1jU(common.BufferOverflow.DROP_OLDEST, 1, 0);

    public InteropNotifOptInViewModel(IntegratorManager integratorManager, SettingsRepository settingsRepository) {
        // The manager is already built; wrapping it only lets it be handed out as a lazy value.
        this.integratorManagerProvider = new LazyProvider(() -> integratorManager);
        this.settingsRepository = settingsRepository;
    }

    /** Saves isEnabled with the selected rows among integrators, in the view model's scope. */
    public static void saveSettings(Context context, InteropNotifOptInViewModel viewModel, List integrators, boolean isEnabled) {
        // Only selected IntegratorItem rows count, in row order; other row types are skipped, so
        // an empty list saves no selection.
        List<Long> selectedIds = new ArrayList<>();
        for (Object row : integrators) {
            if (row instanceof IntegratorItem && ((IntegratorItem) row).selected) {
                selectedIds.add(((IntegratorItem) row).integrator.id);
            }
        }
        // Returns before the save runs; the save's coroutine belongs to the view model's scope,
        // and the full row list travels with the ids.
        ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new InteropNotifOptInViewModel$onSave$1(context, viewModel, selectedIds, integrators, null, isEnabled),
                ViewModelScopes.of(viewModel));
    }
}
