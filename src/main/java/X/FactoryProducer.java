package X;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * Hands a view-model lazy its factory: the default factory of the owner (which, for the program's
 * screens, creates view models from the dependency graph), else the screen's own.
 */
public class FactoryProducer implements Function0<ViewModelProvider.Factory> {
    public final Object screen;
    public final Object owner;

    public FactoryProducer(Object screen) {
        // With one argument the screen is also the owner.
        this(screen, screen);
    }

    public FactoryProducer(Object screen, Object owner) {
        this.screen = screen;
        this.owner = owner;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        Object resolved = StoreOwnerProducer.resolve(owner);
        // The owner's default factory is preferred whenever the owner has one.
        if (resolved instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) resolved).getDefaultViewModelProviderFactory();
        }
        // Otherwise the screen must have a default factory, or the cast throws ClassCastException.
        return ((HasDefaultViewModelProviderFactory) screen).getDefaultViewModelProviderFactory();
    }
}
