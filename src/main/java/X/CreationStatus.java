package X;

/** Whether the user has made their "Imagine me" profile: not known yet, made, or not made. */
public enum CreationStatus implements MemuProfileStatus {
    /**
     * A separate UNKNOWN keeps "not known yet" from being taken as NOT_CREATED.
     */
    UNKNOWN,
    CREATED,
    NOT_CREATED
}
