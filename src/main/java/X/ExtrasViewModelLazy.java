package X;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Lifecycle 2.5's four-argument ViewModelLazy on the 2.4 line the build uses: the view model is
 * got from the store's owner with the factory on first use. 2.4 has no CreationExtras, so the
 * extras producer is not asked (the factory producers hand the owner's defaults themselves).
 */
public class ExtrasViewModelLazy<VM extends ViewModel> implements kotlin.Lazy<VM> {
    private final androidx.lifecycle.ViewModelLazy<VM> lazy;

    public ExtrasViewModelLazy(KClass<VM> viewModelClass, Function0<ViewModelStore> storeProducer,
            Function0<ViewModelProvider.Factory> factoryProducer, Function0<?> extrasProducer) {
        // The extrasProducer is taken only to match the four-argument form; it is never stored or
        // called.
        this.lazy = new androidx.lifecycle.ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer);
    }

    @Override
    public VM getValue() {
        // The first call creates the view model from the store and factory; later calls return
        // that same one.
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        // False until getValue has run once.
        return lazy.isInitialized();
    }
}
