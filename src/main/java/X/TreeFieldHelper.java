package X;

import com.facebook.pando.TreeWithGraphQL;

/** Reads the common scalar fields (id, description) of a pando GraphQL tree. */
public final class TreeFieldHelper {
    private TreeFieldHelper() {}

    /** The tree's "id" field, or null. */
    public static String getIdFromTree(TreeWithGraphQL tree) {
        // A null tree throws NullPointerException; a tree without the field gives null.
        return tree.getOptionalStringField(3355, "id");
    }

    /** The tree's "description" field, or null. */
    public static String getStringFromTree(TreeWithGraphQL tree) {
        // Same contract as getIdFromTree: no description gives null.
        return tree.getOptionalStringField(-1724546052, "description");
    }
}
