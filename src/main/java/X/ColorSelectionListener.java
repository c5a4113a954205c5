package X;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

/**
 * The menu handler a chat theme screen adds to its host while its view lives (0: the message
 * colour screen, 1: the theme selection, 2: the wallpaper categories): the action bar's up button
 * leaves the screen.
 */
public final class ColorSelectionListener {
    public final Object owner;
    public final int index;

    public ColorSelectionListener(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    /** Handles the menu item; true when it was the up button. */
    public boolean onMenuItemSelected(MenuItem item) {
        // Returning false leaves other items to the host's other handlers.
        if (item.getItemId() != android.R.id.home) {
            return false;
        }
        ((Fragment) owner).requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
