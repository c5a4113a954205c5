package X;

import android.view.View;
import android.widget.PopupMenu;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentActivity;

import com.lanvedor.favorites.FavoriteManager;

import java.util.Collections;

/**
 * The menu of one favorite, anchored at its row: "Remove" takes the chat out of the favorites.
 * entryPoint says where the menu was opened from; transition animates what the menu opens.
 */
public class FavoriteMenu {
    public final View anchor;
    public final ContactJid jid;
    public final Integer entryPoint;
    public ActivityOptionsCompat transition;

    public FavoriteMenu(View anchor, ContactJid jid, Integer entryPoint) {
        this.anchor = anchor;
        this.jid = jid;
        this.entryPoint = entryPoint;
    }

    /** Shows the menu over the activity. */
    public PopupMenu show(FragmentActivity activity) {
        PopupMenu menu = new PopupMenu(activity, anchor);
        // The single item removes this chat only. Returning true marks the click as handled.
        menu.getMenu().add(com.pelnerio.R.string.APKTOOL_DUMMYVAL_0x7f12074e).setOnMenuItemClickListener(item -> {
            // The manager is looked up when the item is clicked, not when the menu is shown.
            FavoriteManager manager = ServiceLocator.get(33724);
            // entryPoint is passed through as given, including null.
            manager.deleteFavoritesJids(null, Collections.singletonList(jid), entryPoint);
            return true;
        });
        menu.show();
        // Returned so the caller can dismiss the menu later.
        return menu;
    }
}
