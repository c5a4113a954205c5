package X;

/** A base of activities that follow the app's theme. */
public class ThemedActivity extends ActivityBase {
    /**
     * Uses ActivityBase's no-argument constructor, so no layout is given up front.
     */
    public ThemedActivity() {
    }

    /** An activity whose content view is inflated from the given layout. */
    public ThemedActivity(int contentLayoutId) {
        super(contentLayoutId);
    }
}
