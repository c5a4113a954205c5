package X;

/** The user-interactions node of a backdrop edit, by id. */
public interface GenAIEditUserInteractions {
    /**
     * This is the only field this node exposes here.
     */
    String getId();
}
