package X;

/** Hands the date-of-birth dialog's view-model lazy the extras of the dialog view model's owner. */
public class DialogVmExtrasProvider extends ExtrasProducer {
    /**
     * Adds nothing to ExtrasProducer; the owner goes straight to its constructor.
     */
    public DialogVmExtrasProvider(Object owner) {
        super(owner);
    }
}
