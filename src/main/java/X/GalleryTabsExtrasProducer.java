package X;

/** Hands the GalleryTabsViewModel's lazy the fragment's arguments. */
public class GalleryTabsExtrasProducer extends ExtrasProducer {
    /**
     * The fragment is passed on unchanged; the base reads its arguments.
     */
    public GalleryTabsExtrasProducer(Object fragment) {
        super(fragment);
    }
}
