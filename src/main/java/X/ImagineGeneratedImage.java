/*
 * Holds one generated image's ids, uris, prompt and caption, request and response ids, kind,
 * origin, size, extras and source metadata. The constructor sets every field once, and nothing
 * changes them afterwards.
 */
package X;

/** An image Imagine made for a prompt, as the creation screen shows it. */
public final class ImagineGeneratedImage {
    public final String imageId;
    public final String mediaId;
    public final String imageUri;
    public final String thumbnailUri;
    public final String prompt;
    public final String caption;
    public final String requestId;
    public final String responseId;
    public final ImagineImageType imageType;
    public final ImagineImageOrigin origin;
    /** (width, height) in pixels. */
    public final NameValuePair dimensions;
    public final ImagineImageExtras extras;
    public final ImagineImageMetadata metadata;

    /**
     * Every argument is stored unchanged in declaration order with no checks, so a null uri,
     * extras or metadata reaches readers as null.
     */
    public ImagineGeneratedImage(String imageId, String mediaId, String imageUri, String thumbnailUri, String prompt,
            String caption, String requestId, String responseId, ImagineImageType imageType, ImagineImageOrigin origin,
            NameValuePair dimensions, ImagineImageExtras extras, ImagineImageMetadata metadata) {
        this.imageId = imageId;
        this.mediaId = mediaId;
        this.imageUri = imageUri;
        this.thumbnailUri = thumbnailUri;
        this.prompt = prompt;
        this.caption = caption;
        this.requestId = requestId;
        this.responseId = responseId;
        this.imageType = imageType;
        this.origin = origin;
        this.dimensions = dimensions;
        this.extras = extras;
        this.metadata = metadata;
    }
}
