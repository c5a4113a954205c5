package X;

import com.lanvedor.music.ui.MusicBrowseFragment;

import kotlin.jvm.functions.Function1;

/** The music browse search field's text listener (index 1): each change is the new query, loaded at once. */
public class QueryChangeListener implements Function1<String, kotlin.Unit> {
    public final MusicBrowseFragment fragment;
    public final int index;

    public QueryChangeListener(MusicBrowseFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    /**
     * Stores the query before loading it, so the field's state already holds it while the load
     * runs.
     */
    @Override
    public kotlin.Unit invoke(String query) {
        ((StateHolder) fragment.searchQueryState.getValue()).setValue(query);
        ((BrowseViewModel) fragment.browseViewModel.getValue()).load(query, null);
        return kotlin.Unit.INSTANCE;
    }
}
