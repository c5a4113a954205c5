package common;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/** Makes the owner of a screen-scoped view model, from the producer that yields it. */
public final class OwnerLazyInitializer implements Function0<ViewModelStoreOwner> {
    private final Function0<? extends ViewModelStoreOwner> producer;

    public OwnerLazyInitializer(Function0<? extends ViewModelStoreOwner> producer) {
        this.producer = producer;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        // Calls the producer anew each time; caching is up to the lazy that wraps this.
        return producer.invoke();
    }
}
