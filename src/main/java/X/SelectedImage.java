package X;

/**
 * An image the user picked from Imagine's results: what it is, where it is (the local copy's uri,
 * else the remote one, and the remote uri), what made it (prompt, request, response, session,
 * creation request), its caption, thumbnail, media id and size, and whether it was edited or
 * regenerated.
 */
public final class SelectedImage {
    public final ImagineImageType imageType;
    public final ImagineImageOrigin origin;
    public final ImagineImageExtras extras;
    public final SelectedImageMetadata metadata;
    public final String imageId;
    /**
     * The local copy's uri. The class comment gives the rule for choosing it over imageUri.
     */
    public final String localUri;
    public final String imageUri;
    public final String prompt;
    public final String requestId;
    public final String responseId;
    public final String sessionId;
    public final String caption;
    public final String thumbnailUri;
    public final String creationRequestId;
    public final String mediaId;
    /**
     * Width and height are stored as given, and nothing here checks them.
     */
    public final int width;
    public final int height;
    /**
     * isEdited and isRegenerated are independent flags, and both can be true.
     */
    public final boolean isEdited;
    public final boolean isRegenerated;

    /**
     * Nineteen positional arguments in field order. Many share a type (thirteen strings, two ints,
     * two booleans), so passing two of them in the wrong order would not fail to compile.
     */
    public SelectedImage(ImagineImageType imageType, ImagineImageOrigin origin, ImagineImageExtras extras,
            SelectedImageMetadata metadata, String imageId, String localUri, String imageUri, String prompt,
            String requestId, String responseId, String sessionId, String caption, String thumbnailUri,
            String creationRequestId, String mediaId, int width, int height, boolean isEdited, boolean isRegenerated) {
        this.imageType = imageType;
        this.origin = origin;
        this.extras = extras;
        this.metadata = metadata;
        this.imageId = imageId;
        this.localUri = localUri;
        this.imageUri = imageUri;
        this.prompt = prompt;
        this.requestId = requestId;
        this.responseId = responseId;
        this.sessionId = sessionId;
        this.caption = caption;
        this.thumbnailUri = thumbnailUri;
        this.creationRequestId = creationRequestId;
        this.mediaId = mediaId;
        this.width = width;
        this.height = height;
        this.isEdited = isEdited;
        this.isRegenerated = isRegenerated;
    }
}
