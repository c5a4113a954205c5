package X;

import kotlin.jvm.functions.Function0;

/** Another of the program's names for {@link OwnerWrapper}. */
public class OwnerProducerWrapper extends OwnerWrapper {
    public OwnerProducerWrapper(Function0<?> producer) {
        // Adds nothing; all behaviour comes from OwnerWrapper.
        super(producer);
    }
}
