package X;

/** Whether the user's "Imagine me" profile exists: the {@link CreationStatus} values under this name. */
public interface MemuProfileStatus {
    /**
     * Aliases, not copies: each is the same object as its CreationStatus value.
     */
    MemuProfileStatus UNKNOWN = CreationStatus.UNKNOWN;
    MemuProfileStatus CREATED = CreationStatus.CREATED;
    MemuProfileStatus NOT_CREATED = CreationStatus.NOT_CREATED;
}
