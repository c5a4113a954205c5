package X;

/** The tasks screen's state when an operation failed: the message to show (a string resource id, or null) and whether loading the list itself failed. */
public class TaskMessageState {
    public final Integer messageRes;
    /**
     * false means only the operation failed, not the loading of the list.
     */
    public final boolean loadFailed;

    public TaskMessageState(Integer messageRes, boolean loadFailed) {
        this.messageRes = messageRes;
        this.loadFailed = loadFailed;
    }
}
