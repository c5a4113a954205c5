package X;

/** The program's base activity under its other name (see ActivityBase, which holds its members). */
public class BaseActivity extends ActivityBase {
    public BaseActivity() {
    }

    /** An activity whose content view is inflated from the given layout. */
    public BaseActivity(int contentLayoutId) {
        // ActivityBase receives the layout id; this class adds no members of its own.
        super(contentLayoutId);
    }
}
