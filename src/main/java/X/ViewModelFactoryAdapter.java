package X;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * A view model factory over a screen's own factory: makes the view model for the event message
 * whose key the owner's arguments carry (as EventInfoLazyInit reads it; the int is the compiler's
 * variant tag).
 */
public class ViewModelFactoryAdapter implements ViewModelProvider.Factory {
    public final Object entryPoint;
    public final EventInfoViewModelFactory factory;
    public final Object owner;

    public ViewModelFactoryAdapter(Object entryPoint, EventInfoViewModelFactory factory, Object owner, int variant) {
        this.entryPoint = entryPoint;
        this.factory = factory;
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Bundle arguments = owner instanceof androidx.fragment.app.Fragment ? ((androidx.fragment.app.Fragment) owner).getArguments() : null;
        MessageKey key = arguments == null || arguments.getString(EventInfoLazyInit.ARG_CHAT) == null ? null
                : new EventInfoLazyInit((androidx.fragment.app.Fragment) owner).invoke();
        return (T) factory.create(key);
    }
}
