package X;

/** The user-interactions node of an image edit, by id. */
public interface GenAIImagineEditForIntentsUserInteractions {
    /**
     * This is the only field this node exposes here.
     */
    String getId();
}
