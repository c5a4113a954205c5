package X;

/** A base of activities that host a single screen fragment. */
public class HostActivity extends BaseActivity {
    public HostActivity() {
    }

    /** An activity whose content view is inflated from the given layout. */
    public HostActivity(int contentLayoutId) {
        // The layout resource id goes to BaseActivity unchanged.
        super(contentLayoutId);
    }
}
