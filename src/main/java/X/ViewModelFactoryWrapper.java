/*
 * Creates view models for one screen. A class that has a public constructor taking nothing but
 * Application and SavedStateHandle parameters (or none) goes to the delegate factory. Any other
 * class is built by the dependency graph node that the owner leads to. The static helpers each
 * return a new wrapper over the same owner and delegate.
 */
package X;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;

/**
 * A screen's default view-model factory: view models whose constructors take dependencies are
 * created from the screen's component; the rest (no arguments, the Application, a
 * SavedStateHandle) go to the framework's factory.
 */
public class ViewModelFactoryWrapper implements ViewModelFactory {
    public final Object owner;
    public final ViewModelProvider.Factory delegate;

    public ViewModelFactoryWrapper(Object owner, ViewModelProvider.Factory delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // This reflection check runs on every create call. A class with no public constructor
        // counts as needing the graph, because the loop below finds no plain constructor.
        if (needsGraph(modelClass)) {
            return modelClass.cast(component().construct(modelClass));
        }
        return delegate.create(modelClass);
    }

    private ServiceLocator component() {
        // The generated component is tried first, so a fragment that also owns one uses it and not
        // a new fragment node.
        if (owner instanceof GeneratedComponentOwner) {
            return (ServiceLocator) ((GeneratedComponentOwner) owner).generatedComponent();
        }
        if (owner instanceof Fragment) {
            return new FragmentComponentImpl(ActivityComponent.of(((Fragment) owner).requireActivity()), (Fragment) owner);
        }
        // Any other owner is cast to Activity, so an owner of some third type fails here with
        // ClassCastException.
        return ActivityComponent.of((Activity) owner);
    }

    /** Whether every constructor takes something besides the Application and a SavedStateHandle. */
    private static boolean needsGraph(Class<?> modelClass) {
        // For example, constructors (Application) and (Repo, SavedStateHandle) give false at the
        // first one, and the delegate builds the model; a lone (Repo) gives true.
        for (Constructor<?> constructor : modelClass.getConstructors()) {
            boolean plain = true;
            for (Class<?> parameter : constructor.getParameterTypes()) {
                if (parameter != Application.class && parameter != SavedStateHandle.class) {
                    plain = false;
                }
            }
            if (plain) {
                return false;
            }
        }
        return true;
    }

    public static ViewModelFactory wrap(Object owner, ViewModelProvider.Factory delegate) {
        return new ViewModelFactoryWrapper(owner, delegate);
    }

    public static ViewModelFactory getFragmentFactory(Object owner, ViewModelProvider.Factory delegate) {
        return wrap(owner, delegate);
    }

    public static ViewModelFactory getActivityFactory(Object owner, ViewModelProvider.Factory delegate) {
        return wrap(owner, delegate);
    }
}
