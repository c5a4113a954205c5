package X;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Hands a view-model lazy its factory (a factory given, else the owner's default one), and gets
 * view models from the owner's store with it.
 */
public class ViewModelFactoryProvider extends FactoryProducer {
    public ViewModelFactoryProvider(Object screen) {
        super(screen);
    }

    /** factoryOrScreen is the factory to use, or the screen whose default factory is used. */
    public ViewModelFactoryProvider(Object factoryOrScreen, Object owner) {
        super(factoryOrScreen, owner);
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        return screen instanceof ViewModelProvider.Factory ? (ViewModelProvider.Factory) screen : super.invoke();
    }

    /** The owner's view model of type modelClass, created with this factory if needed. */
    public <T extends ViewModel> T get(Class<T> modelClass) {
        return new ViewModelProvider((ViewModelStoreOwner) StoreOwnerProducer.resolve(owner), invoke()).get(modelClass);
    }
}
