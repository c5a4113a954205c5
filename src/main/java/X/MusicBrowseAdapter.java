/*
 * Lists songs from the browse view model as single text rows. While attached to a RecyclerView it
 * observes the view model's song LiveData and swaps its own copy on each load. When that copy is
 * empty but the view model's query is not, one centred row stands in for the list and runs
 * onClearSearch when tapped. Each bound song row is reported through onSongShown, and a tap goes
 * to onSongClick.
 */
package X;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The music browse list: one row per song of the browse view model ("title · artist"); with no
 * song for a query, one row that clears the search.
 */
public class MusicBrowseAdapter extends RecyclerView.Adapter<MusicBrowseAdapter.RowHolder> {
    private static final int TYPE_SONG = 0;
    private static final int TYPE_NO_RESULTS = 1;

    public final AdapterDependencies dependencies;
    public final BrowseViewModel viewModel;
    public final Function1<SongInfo, ?> onSongClick;
    public final Function1<SongInfo, ?> onSongShown;
    public final Runnable onClearSearch;
    public final Runnable onResultsChanged;
    /** The list's id in the journey log: the journey's session id. */
    public final long id;
    /**
     * The adapter's own copy of the latest results; row positions index into it.
     */
    private final List<SongInfo> songs = new ArrayList<>();
    /** Shows each result set the view model loads, while the adapter is attached to a list. */
    private final androidx.lifecycle.Observer<List<SongInfo>> resultsObserver = this::submit;

    public MusicBrowseAdapter(AdapterDependencies dependencies, BrowseViewModel viewModel, Function1<SongInfo, ?> onSongClick,
            Function1<SongInfo, ?> onSongShown, Runnable onClearSearch, Runnable onResultsChanged, long id) {
        this.dependencies = dependencies;
        this.viewModel = viewModel;
        this.onSongClick = onSongClick;
        this.onSongShown = onSongShown;
        this.onClearSearch = onClearSearch;
        this.onResultsChanged = onResultsChanged;
        this.id = id;
    }

    /** Shows songs in place of the earlier ones. */
    @SuppressWarnings("notifyDataSetChanged")
    public void submit(List<SongInfo> newSongs) {
        // Replaces the whole list and redraws every row, then runs onResultsChanged; an empty list
        // with a non-empty query turns into the single no-results row.
        songs.clear();
        songs.addAll(newSongs);
        notifyDataSetChanged();
        onResultsChanged.run();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView list) {
        // observeForever is not bound to a lifecycle; the observer stays registered until
        // onDetachedFromRecyclerView removes it.
        viewModel.songs.observeForever(resultsObserver);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView list) {
        viewModel.songs.removeObserver(resultsObserver);
    }

    /**
     * True only for an empty result with a non-empty query; an empty query with no songs shows no
     * rows at all.
     */
    private boolean showsNoResults() {
        return songs.isEmpty() && !viewModel.query.isEmpty();
    }

    @Override
    public int getItemCount() {
        return showsNoResults() ? 1 : songs.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showsNoResults() ? TYPE_NO_RESULTS : TYPE_SONG;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 16 dp converted to pixels, e.g. at density 2 this gives 32 px on each side.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(viewType == TYPE_NO_RESULTS ? Gravity.CENTER : Gravity.START);
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        if (getItemViewType(position) == TYPE_NO_RESULTS) {
            holder.text.setText(com.pelnerio.R.string.music_browse_no_results);
            holder.text.setOnClickListener(view -> onClearSearch.run());
            return;
        }
        SongInfo song = songs.get(position);
        // A song without an artist shows its title alone; otherwise the title and artist are
        // joined by a middle dot.
        holder.text.setText(song.artist == null ? song.title : song.title + " \u00b7 " + song.artist);
        holder.text.setOnClickListener(view -> onSongClick.invoke(song));
        // Called on every bind, so a song scrolled back into view is reported again.
        onSongShown.invoke(song);
    }

    /** A row: one text view. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public RowHolder(View view) {
            super(view);
            this.text = (TextView) view;
        }
    }
}
