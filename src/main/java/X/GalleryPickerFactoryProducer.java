package X;

/** Hands the GalleryPickerViewModel's lazy the fragment's default factory (which builds view models from the graph). */
public class GalleryPickerFactoryProducer extends FactoryProducer {
    /**
     * The fragment is passed on unchanged; the base takes its default factory.
     */
    public GalleryPickerFactoryProducer(Object fragment) {
        super(fragment);
    }
}
