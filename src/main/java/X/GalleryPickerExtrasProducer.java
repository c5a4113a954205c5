package X;

/** Hands the GalleryPickerViewModel's lazy the fragment's arguments. */
public class GalleryPickerExtrasProducer extends ExtrasProducer {
    /**
     * The fragment is passed on unchanged; the base reads its arguments.
     */
    public GalleryPickerExtrasProducer(Object fragment) {
        super(fragment);
    }
}
