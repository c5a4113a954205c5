package X;

/** Why a profile link change failed. */
public enum ProfileLinksError {
    /** Removing the link failed for no reason the server gave. */
    REMOVE_ERROR_GENERIC
}
