/*
 * Builds the reach settings view model when invoked. It first makes sure the application's service
 * locator has an integrator manager and a settings repository, binding each once if absent. It
 * then asks the activity's ViewModelProvider for InteropReachViewModel, so later calls get the
 * instance already in the screen's store.
 */
package X;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * The reach settings screen's view model, from the screen's store; created with the manager and
 * the settings repository of the application's node.
 */
public class ReachViewModelSupplier implements Function0<Object> {
    public final ComponentActivity activity;

    public ReachViewModelSupplier(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ServiceLocator app = ApplicationComponent.of(activity);
        // The class lock makes each has-then-bind pair atomic among callers of this method, so two
        // threads cannot both bind the same type.
        synchronized (ReachViewModelSupplier.class) {
            if (!app.has(IntegratorManager.class)) {
                app.bindSingleton(IntegratorManager.class, () -> new IntegratorManager(activity.getApplicationContext()));
            }
            if (!app.has(SettingsRepository.class)) {
                app.bindSingleton(SettingsRepository.class, SettingsRepository::new);
            }
        }
        return new ViewModelProvider(activity, ViewModelFactoryWrapper.wrap(activity, new ViewModelProvider.NewInstanceFactory()))
                .get(InteropReachViewModel.class);
    }
}
