package X;

/** The state of a user photo uploaded for an image edit, as the GraphQL reply names it. */
public enum GenAIEditUploadStatus {
    /**
     * This covers a status that is unset or is none of the three below.
     */
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    PENDING,
    SUCCESS,
    FAILED
}
