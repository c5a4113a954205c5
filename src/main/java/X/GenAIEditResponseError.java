package X;

import com.facebook.pando.TreeWithGraphQL;

/** The error that one element of an image-edit response carries when the edit failed. */
public class GenAIEditResponseError extends TreeWithGraphQL {
    /**
     * The hash is computed from the type name string, so changing that string changes the hash
     * passed to the tree reader.
     */
    public static final int TYPE_HASH = "GenAIEditResponseError".hashCode();

    public GenAIEditResponseError(int typeHash) {
        super(typeHash);
    }
}
