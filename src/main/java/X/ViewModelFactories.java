package X;

import androidx.lifecycle.ViewModelProvider;

/** The screens' default view-model factories, under the name the planner screen uses. */
public class ViewModelFactories extends ViewModelFactoryWrapper {
    public ViewModelFactories(Object owner, ViewModelProvider.Factory delegate) {
        super(owner, delegate);
    }
}
