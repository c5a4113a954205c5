package X;

/** Hands a fragment's view-model lazy the fragment's own default factory. */
public class FragmentFactoryProducer extends FactoryProducer {
    public FragmentFactoryProducer(Object fragment) {
        // All behaviour lives in FactoryProducer. The fragment is passed on as it is.
        super(fragment);
    }
}
