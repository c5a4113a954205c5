package X;

/** The view model creation extras of the age collection screen's owner. */
public class VmExtrasProvider extends ExtrasProducer {
    public VmExtrasProvider(Object owner) {
        // The owner goes to ExtrasProducer unchanged; this class adds no behaviour.
        super(owner);
    }
}
