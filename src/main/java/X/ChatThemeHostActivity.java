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

    /** The menu handlers the hosted chat theme screens added, each while its owner lives. */
    private final java.util.List<ColorSelectionListener> menuHandlers = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Adds a screen's menu handler until owner is destroyed. */
    public void A2A(ColorSelectionListener handler, androidx.lifecycle.LifecycleOwner owner) {
        menuHandlers.add(handler);
        owner.getLifecycle().addObserver(new androidx.lifecycle.LifecycleEventObserver() {
            @Override
            public void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
                if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                    menuHandlers.remove(handler);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        for (ColorSelectionListener handler : menuHandlers) {
            if (handler.onMenuItemSelected(item)) {
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
