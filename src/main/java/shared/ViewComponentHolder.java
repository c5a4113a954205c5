package shared;

import X.ActivityComponent;
import X.ApplicationComponent;
import X.ContextWrapperUnwrapper;
import X.ServiceLocator;

import android.app.Activity;
import android.view.View;

/** Makes and keeps a view's node of the dependency graph, under its activity's node. */
public class ViewComponentHolder {
    private final View view;
    private InjectedViewComponent component;

    public ViewComponentHolder(View view) {
        this.view = view;
    }

    /** The view's node, made on first use. */
    public synchronized InjectedViewComponent generatedComponent() {
        // Synchronized, so concurrent first calls build one node and every later call returns that
        // same node.
        if (component == null) {
            Activity activity = ContextWrapperUnwrapper.unwrap(view.getContext());
            // A view whose context unwraps to no activity hangs under the application's node
            // instead.
            ServiceLocator parent = activity != null ? ActivityComponent.of(activity) : ApplicationComponent.of(view.getContext());
            component = new InjectedViewComponent(parent, view);
        }
        return component;
    }
}
