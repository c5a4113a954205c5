package X;

/** One image slot of a prompt: its state (see {@link IntEnums}), the image once made, or the error. */
public final class ImageState {
    public final GenerationError error;
    public final GeneratedImage image;
    public final Integer status;
    public final String prompt;

    /**
     * Stored as given; any field may be null, and image and error are not checked against status.
     */
    public ImageState(GenerationError error, GeneratedImage image, Integer status, String prompt) {
        this.error = error;
        this.image = image;
        this.status = status;
        this.prompt = prompt;
    }
}
