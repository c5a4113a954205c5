package X;

/** The activity that hosts the chat theme fragments; they reach its action bar through it. */
public class ChatThemeHostActivity extends BaseActivity implements _016 {
    public ChatThemeHostActivity() {
    }

    /** An activity whose content view is inflated from the given layout. */
    public ChatThemeHostActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    private ActionBar actionBar;

    /** The action bar under the program's names; null while the screen has none. */
    @Override
    public ActionBar getSupportActionBar() {
        androidx.appcompat.app.ActionBar base = super.getSupportActionBar();
        if (base == null) {
            return null;
        }
        if (actionBar == null || actionBar.base != base) {
            actionBar = new ActionBar(base);
        }
        return actionBar;
    }
}
