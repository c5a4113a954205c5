package X;

/**
 * The screen's action bar under the name its business screens use: the program's ActionBar over
 * the activity's real one, with the two shorthands those screens call (setHomeAsUpEnabled,
 * setTitleRes).
 */
public class TitleBar extends ActionBar {
    public TitleBar(androidx.appcompat.app.ActionBar bar) {
        super(bar);
    }

    /** The activity's bar as a TitleBar, or null when the activity has none. */
    public static TitleBar of(androidx.appcompat.app.ActionBar bar) {
        // A null bar stays null. A bar that is already a TitleBar is returned as it is, not
        // wrapped again.
        if (bar == null || bar instanceof TitleBar) {
            return (TitleBar) bar;
        }
        // The program's ActionBar is unwrapped to its base first, so wrappers never nest.
        return new TitleBar(bar instanceof ActionBar ? ((ActionBar) bar).base : bar);
    }

    public void setHomeAsUpEnabled(boolean enabled) {
        base.setDisplayHomeAsUpEnabled(enabled);
    }

    public void setTitleRes(int resId) {
        base.setTitle(resId);
    }
}
