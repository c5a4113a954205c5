package X;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/** Hands a view-model lazy the store of its owner (the screen, or a lazy or producer of the owner). */
public class StoreProducer implements Function0<ViewModelStore> {
    public final Object owner;

    public StoreProducer(Object owner) {
        this.owner = owner;
    }

    @Override
    public ViewModelStore invoke() {
        // Resolved on every call, so a producer owner is invoked each time the store is asked for.
        return ((ViewModelStoreOwner) StoreOwnerProducer.resolve(owner)).getViewModelStore();
    }
}
