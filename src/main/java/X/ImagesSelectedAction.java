package X;

/** The creation screen's action: the user picked these images. */
public final class ImagesSelectedAction {
    /**
     * onAction stores this payload in selectedImages and sends no prompt.
     */
    public final SelectedImagesPayload payload;

    public ImagesSelectedAction(SelectedImagesPayload payload) {
        this.payload = payload;
    }
}
