package X;

/** Hands a fragment's view-model lazy the fragment's arguments as its extras. */
public class FragmentExtrasProducer extends ExtrasProducer {
    public FragmentExtrasProducer(Object fragment) {
        // All behaviour lives in ExtrasProducer. The fragment is passed on as it is.
        super(fragment);
    }
}
