package shared;

import X.ServiceLocator;

import android.view.View;

/** The dependency graph's node for one view: the view, over its activity's node (or the application's). */
public class InjectedViewComponent extends ServiceLocator {
    public final View view;

    public InjectedViewComponent(ServiceLocator parent, View view) {
        super(parent);
        this.view = view;
        // The view is bound under View and under its own class, so a lookup by either type finds
        // it. For a plain View both keys are the same.
        bindInstance(View.class, view);
        bindInstance(view.getClass(), view);
    }
}
