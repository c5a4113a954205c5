package app.payments.transactiondetails;

import android.view.Menu;
import android.view.MenuItem;

/** The app's action mode callback (selection bars): the ActionMode.Callback steps on an ActionModeWrapper. */
public interface ActionModeCallback {
    /** Adds the mode's items to menu; false cancels the mode. */
    boolean onCreateActionMode(ActionModeWrapper actionMode, Menu menu);

    /** Updates the mode's title and items; true if anything changed. */
    boolean onPrepareActionMode(ActionModeWrapper actionMode, Menu menu);

    /** Handles a tap on item; true if handled. */
    boolean onActionItemClicked(ActionModeWrapper actionMode, MenuItem item);

    /** Called when the mode ends. */
    void onDestroyActionMode(ActionModeWrapper actionMode);
}
