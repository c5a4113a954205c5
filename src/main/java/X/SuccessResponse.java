package X;

/** A request that succeeded: the shared outcome with nothing more, or one carrying its image. */
public final class SuccessResponse implements GenerationResponse, UsernameResponse {
    /** The success that carries nothing. */
    public static final SuccessResponse INSTANCE = new SuccessResponse(null);

    /** The generated image, when the request made one. */
    public final GeneratedImage image;

    /**
     * A null image means success with nothing to show, as INSTANCE has.
     */
    public SuccessResponse(GeneratedImage image) {
        this.image = image;
    }
}
