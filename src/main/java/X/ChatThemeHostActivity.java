package X;

/** The activity that hosts the chat theme fragments; they reach its action bar through it. */
public class ChatThemeHostActivity extends BaseActivity {
    public ChatThemeHostActivity() {
    }

    /** An activity whose content view is inflated from the given layout. */
    public ChatThemeHostActivity(int contentLayoutId) {
        super(contentLayoutId);
    }
}
