package X;

/** Hands the GalleryTabsViewModel's lazy the fragment's default factory (which builds view models from the graph). */
public class GalleryTabsFactoryProducer extends FactoryProducer {
    /**
     * The fragment is passed on unchanged; the base takes its default factory.
     */
    public GalleryTabsFactoryProducer(Object fragment) {
        super(fragment);
    }
}
