package common;

/** Hands a picker's view-model lazy the creation extras of its screen (its intent's extras). */
public class PickerCreationExtrasProducer extends X.ExtrasProducer {
    public PickerCreationExtrasProducer(Object owner) {
        // The behaviour comes wholly from the superclass; owner is passed on unchanged.
        super(owner);
    }
}
