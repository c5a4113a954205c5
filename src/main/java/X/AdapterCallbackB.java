package X;

import com.lanvedor.music.ui.MusicBrowseFragment;
import com.lanvedor.wds.components.search.WDSSearchView;

/** The music browse list's "no results" action: it clears the search field (which loads all songs again). */
public class AdapterCallbackB implements Runnable {
    public final MusicBrowseFragment fragment;
    public final WDSSearchView searchView;

    public AdapterCallbackB(MusicBrowseFragment fragment, WDSSearchView searchView) {
        this.fragment = fragment;
        this.searchView = searchView;
    }

    @Override
    public void run() {
        // Setting the text runs the field's text watchers, just as typing would.
        searchView.searchEditText.setText("");
    }
}
