package X;

import com.facebook.pando.TreeWithGraphQL;

/** The media (image) that one element of an image-edit response carries. */
public class GenAIEditResponseMedia extends TreeWithGraphQL {
    /**
     * The hash is computed from the type name string, so changing that string changes the hash
     * passed to the tree reader.
     */
    public static final int TYPE_HASH = "GenAIEditResponseMedia".hashCode();

    public GenAIEditResponseMedia(int typeHash) {
        super(typeHash);
    }
}
