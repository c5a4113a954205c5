package X;

/** Hands the date-of-birth dialog's view-model lazy the dialog itself, as the owner of its view model. */
public class DialogOwnerFunction extends FragmentOwnerProducer {
    /**
     * All behaviour comes from FragmentOwnerProducer; this constructor only passes the owner on.
     */
    public DialogOwnerFunction(Object owner) {
        super(owner);
    }
}
