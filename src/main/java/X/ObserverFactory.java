package X;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.lanvedor.music.ui.MusicBrowseFragment;

/**
 * Observers that act on their owner, told apart by index. 44: the music browse sheet follows the
 * player: hidden while the player is active, shown again once it is reset.
 */
public class ObserverFactory implements Observer<Object> {
    public final Object owner;
    public final int index;

    public ObserverFactory(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public static ObserverFactory create(Object owner, int index) {
        return new ObserverFactory(owner, index);
    }

    @Override
    public void onChanged(Object value) {
        // 44 is the only index handled. Any other index fails at the first change.
        if (index != 44) {
            throw new IllegalStateException("no observer " + index + " for " + owner.getClass().getName());
        }
        MusicBrowseFragment fragment = (MusicBrowseFragment) owner;
        PlayerState state = (PlayerState) value;
        // A null state counts as not active, so the sheet is shown. STATE_ACTIVE is compared
        // first, so a null state.state does not throw.
        boolean active = state != null && Constants.STATE_ACTIVE.equals(state.state);
        // Set before the dialog check so the flag is right even while no dialog exists.
        fragment.isShown = !active;
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            if (active) {
                dialog.hide();
            } else {
                dialog.show();
            }
        }
    }
}
