package X;

/** A base of activities that host a single screen fragment. */
public class HostActivity extends BaseActivity {
    /** Runs the screen's small background tasks, one after another, off the main thread. */
    public final java.util.concurrent.Executor workers = java.util.concurrent.Executors.newSingleThreadExecutor();

    public HostActivity() {
    }

    /** An activity whose content view is inflated from the given layout. */
    public HostActivity(int contentLayoutId) {
        super(contentLayoutId);
    }
}
