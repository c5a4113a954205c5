package X;

import kotlin.jvm.functions.Function0;

/** The body of the lazy view-model owner: asks the owner producer when the owner is first needed. */
public class LazyOwnerProducer implements Function0<Object> {
    private final Function0<?> ownerProducer;

    public LazyOwnerProducer(Function0<?> ownerProducer) {
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        // The producer runs on every call. Keeping the owner is left to the lazy that holds this.
        return ownerProducer.invoke();
    }
}
