package common;

import android.content.Context;

/** A gallery screen's selection helper: its mode and whether items can be selected. */
public class SelectionHelper implements ActionCallback {
    public final Context context;
    /** The selection mode (2: a chat's media gallery). */
    public int mode;
    /**
     * Starts false, as mode starts at 0, until a caller sets them.
     */
    public boolean selectable;

    public SelectionHelper(Context context) {
        this.context = context;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }
}
