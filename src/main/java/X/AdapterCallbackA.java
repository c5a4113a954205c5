package X;

import com.lanvedor.music.ui.MusicBrowseFragment;

/** The music browse list's callback when a new result set is shown: the list goes back to its top. */
public class AdapterCallbackA implements Runnable {
    public final MusicBrowseFragment fragment;

    public AdapterCallbackA(MusicBrowseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // While recyclerView is null the callback does nothing.
        if (fragment.recyclerView != null) {
            fragment.recyclerView.scrollToPosition(0);
        }
    }
}
