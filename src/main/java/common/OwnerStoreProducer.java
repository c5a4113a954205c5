package common;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/** Hands a view-model lazy the store of the owner that the lazy yields. */
public final class OwnerStoreProducer implements Function0<ViewModelStore> {
    private final LazyValue owner;

    public OwnerStoreProducer(LazyValue owner) {
        this.owner = owner;
    }

    @Override
    public ViewModelStore invoke() {
        // The owner must be a ViewModelStoreOwner; anything else throws ClassCastException here.
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
