package X;

/** Told when a group description update failed. */
public interface DescriptionUpdateCallback {
    /**
     * Called after an update has failed, with the cause of the failure.
     */
    void onError(Throwable error);
}
