package X;

/** A base of activities whose fields are injected when created. */
public class InjectableActivity extends BaseActivity {
    public InjectableActivity() {
    }

    /** An activity whose content view is inflated from the given layout. */
    public InjectableActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** The activity's action bar under the program's name, or null when it has none. */
    @Override
    public TitleBar getSupportActionBar() {
        // Callers always get the program's TitleBar type, never the platform bar itself.
        return TitleBar.of(super.getSupportActionBar());
    }
}
