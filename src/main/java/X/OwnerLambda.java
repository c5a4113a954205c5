package X;

import androidx.lifecycle.ViewModelStoreOwner;

/** Yields the view-model store owner that an owner producer (e.g. the screen's store provider) stands for. */
public class OwnerLambda implements kotlin.jvm.functions.Function0<ViewModelStoreOwner> {
    public final Object producer;

    public OwnerLambda(Object producer) {
        this.producer = producer;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        // A StoreProducer is unwrapped to its owner; anything else is passed to resolve as it is.
        Object owner = producer instanceof StoreProducer ? ((StoreProducer) producer).owner : producer;
        return (ViewModelStoreOwner) StoreOwnerProducer.resolve(owner);
    }
}
