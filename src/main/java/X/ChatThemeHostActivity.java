package X;

/** The activity that hosts the chat theme fragments; they reach its action bar through it. */
public class ChatThemeHostActivity extends BaseActivity implements _016, _014 {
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
        // A new wrapper only when the platform bar changed, so repeated calls return the same
        // object.
        if (actionBar == null || actionBar.base != base) {
            actionBar = new ActionBar(base);
        }
        return actionBar;
    }

    /** The menu handlers the hosted chat theme screens added, each while its owner lives (with its owner's lifecycle). */
    private final java.util.Map<ColorSelectionListener, androidx.lifecycle.Lifecycle> menuHandlers = new java.util.concurrent.ConcurrentHashMap<>();
    /** The lifecycle state an owner must be at least in for its handler to take items (A29). */
    private final java.util.Map<ColorSelectionListener, androidx.lifecycle.Lifecycle.State> handlerStates = new java.util.concurrent.ConcurrentHashMap<>();

    /** Adds a screen's menu handler until owner is destroyed. */
    public void A2A(ColorSelectionListener handler, androidx.lifecycle.LifecycleOwner owner) {
        // INITIALIZED is the lowest state, so this handler takes items in any state until its
        // owner is destroyed.
        A29(handler, androidx.lifecycle.Lifecycle.State.INITIALIZED, owner);
    }

    /** Adds a screen's menu handler, taking items while owner is at least in state, until owner is destroyed. */
    @Override
    public void A29(ColorSelectionListener handler, androidx.lifecycle.Lifecycle.State state, androidx.lifecycle.LifecycleOwner owner) {
        // Both maps are filled and emptied together; adding a handler again replaces its lifecycle
        // and state.
        menuHandlers.put(handler, owner.getLifecycle());
        handlerStates.put(handler, state);
        owner.getLifecycle().addObserver(new androidx.lifecycle.LifecycleEventObserver() {
            @Override
            public void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
                // Removal on ON_DESTROY keeps destroyed screens out of menu dispatch.
                if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                    menuHandlers.remove(handler);
                    handlerStates.remove(handler);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        for (java.util.Map.Entry<ColorSelectionListener, androidx.lifecycle.Lifecycle> entry : menuHandlers.entrySet()) {
            // The state can be null if the handler was removed since the entry was read; such a
            // handler is skipped.
            androidx.lifecycle.Lifecycle.State state = handlerStates.get(entry.getKey());
            // The first handler that takes the item ends dispatch; handlers are tried in the map's
            // order, not the order they were added.
            if (state != null && entry.getValue().getCurrentState().isAtLeast(state) && entry.getKey().onMenuItemSelected(item)) {
                return true;
            }
        }
        // No handler took the item, so the activity's own handling applies.
        return super.onOptionsItemSelected(item);
    }
}
