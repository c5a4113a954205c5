package X;

/** The age collection screen's view model owner: the screen itself. */
public class FragmentOwnerFunction extends FragmentOwnerProducer {
    public FragmentOwnerFunction(Object owner) {
        // All behaviour lives in FragmentOwnerProducer. The owner is passed on as it is.
        super(owner);
    }
}
