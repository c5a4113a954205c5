package X;

/** Hands the SelectedMediaViewModel's lazy the fragment's default factory (which builds view models from the graph). */
public class SelectedMediaFactoryProducer extends FactoryProducer {
    public SelectedMediaFactoryProducer(Object fragment) {
        // Passes the fragment on, so the factory comes from it, not from its activity.
        super(fragment);
    }
}
