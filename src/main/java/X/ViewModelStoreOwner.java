package X;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Hands a view-model lazy the factory of its activity's view models: each is made through the
 * application's dependency graph, its constructor parameters resolved there.
 */
public class ViewModelStoreOwner implements kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    public final android.app.Activity activity;

    public ViewModelStoreOwner(android.app.Activity activity) {
        this.activity = activity;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        // Each call gives a new factory; the store still keeps one view model per class.
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // This runs on every create, so current() refers to the component of this
                // activity's application.
                ApplicationComponent.forApplication(activity.getApplication());
                // cast throws ClassCastException at once if the graph yields an object of another
                // type.
                return modelClass.cast(ApplicationComponent.current().construct(modelClass));
            }
        };
    }
}
