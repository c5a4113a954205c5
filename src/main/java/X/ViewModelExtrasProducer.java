package X;

/** Hands a view-model lazy the default arguments of its owner. */
public class ViewModelExtrasProducer extends ExtrasProducer {
    public ViewModelExtrasProducer(Object owner) {
        super(owner);
    }
}
