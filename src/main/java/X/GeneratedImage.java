package X;

/** An image the service made: its id, url, the reference id for images made from it, and the request's context. */
public final class GeneratedImage {
    public final String id;
    public final String url;
    public final String referenceId;
    public final RequestContext context;

    public GeneratedImage(String id, String url, String referenceId, RequestContext context) {
        this.id = id;
        this.url = url;
        this.referenceId = referenceId;
        this.context = context;
    }

    /**
     * Kotlin's copy with defaults: each field whose bit is clear in mask takes the given value (bit
     * 12 the context, bit 0 the id, bit 1 the url, bit 2 the reference id); the others keep the
     * image's own. The first argument is unused.
     */
    public static GeneratedImage copy(Object unused, GeneratedImage image, RequestContext context, String id, String url,
            String referenceId, int mask) {
        // For example, mask 5 (bits 0 and 2) keeps the image's id and reference id and takes the
        // given url and context. Bits 3 to 11 and those above 12 are ignored.
        return new GeneratedImage(
                (mask & 1) == 0 ? id : image.id,
                (mask & 2) == 0 ? url : image.url,
                (mask & 4) == 0 ? referenceId : image.referenceId,
                (mask & (1 << 12)) == 0 ? context : image.context);
    }
}
