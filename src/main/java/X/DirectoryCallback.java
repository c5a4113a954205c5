package X;

/** Takes the answer to a member-directory request for the directory. */
public final class DirectoryCallback {
    public final MembersDirectory directory;
    public final ScopeKey community;
    /** The error code of a failed request, or 0. */
    public volatile int error;

    public DirectoryCallback(MembersDirectory directory, ScopeKey community) {
        this.directory = directory;
        this.community = community;
    }

    public void onError(int code) {
        // The volatile write makes the code visible to other threads. A failure reported with code
        // 0 looks the same as no failure.
        error = code;
        android.util.Log.w("MembersDirectory", "directory request failed: " + code);
    }
}
