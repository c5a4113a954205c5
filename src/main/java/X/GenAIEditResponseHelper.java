package X;

import com.facebook.pando.TreeWithGraphQL;

/** Reads the media and error subtrees that every image-edit response element carries. */
public final class GenAIEditResponseHelper {
    private GenAIEditResponseHelper() {}

    /** The element's "media" subtree, or null when the edit produced none. */
    public static GenAIEditResponseMedia getMedia(TreeWithGraphQL response) {
        // The cast relies on the reader returning an instance of the class it is given, or null.
        return (GenAIEditResponseMedia) response.getOptionalTreeField$rvp0$1(GenAIEditResponseMedia.class, "media", 103772132, GenAIEditResponseMedia.TYPE_HASH);
    }

    /** The element's "error" subtree, or null when the edit succeeded. */
    public static GenAIEditResponseError getError(TreeWithGraphQL response) {
        // The cast relies on the reader returning an instance of the class it is given, or null.
        return (GenAIEditResponseError) response.getOptionalTreeField$rvp0$1(GenAIEditResponseError.class, "error", 96784904, GenAIEditResponseError.TYPE_HASH);
    }
}
