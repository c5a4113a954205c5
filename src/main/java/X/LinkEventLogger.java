package X;

/** Counts and logs how linking groups into communities ends. */
public final class LinkEventLogger {
    /**
     * Counts run from this logger's creation and are never reset here.
     */
    public int successes;
    public int failures;

    public void logSuccess() {
        successes++;
        android.util.Log.i("CommunityLink", "link succeeded");
    }

    public void logFailure() {
        failures++;
        android.util.Log.i("CommunityLink", "link failed");
    }
}
