package X;

/** Yields the view-model store of the owner that a lazy yields (the store a view-model lazy uses). */
public class ViewModelFactoryLambda extends StoreProducer {
    public ViewModelFactoryLambda(Object ownerLazy) {
        super(ownerLazy);
    }
}
