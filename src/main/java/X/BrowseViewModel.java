package X;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanvedor.productinfra.music.api.MusicRepository;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * The music browse screen's state: the songs of the catalogue that match the search query, in
 * the screen's sort order, and the song the user picks (sent on trackEvents).
 */
public class BrowseViewModel extends ViewModel {
    /** The catalogue service (music repository, service 49265). */
    private static final int MUSIC_REPOSITORY = 49265;

    /** The selected song id of the screen (set by the screen before the first load). */
    public Flow<?> selection;
    /** The order of the list (set by the screen before the first load). */
    public SortOrder sortOrder = SortOrder.CATALOGUE;
    /** The songs shown, as the last load found them. */
    public final MutableLiveData<List<SongInfo>> songs = new MutableLiveData<>(new ArrayList<>());
    /** The song the user picked, sent once per pick. */
    public final EffectsFlow trackEvents = new EffectsFlow();
    /** The query of the last load ("" for none). */
    public String query = "";

    /** Loads the songs matching query (null keeps the last query); cursor continues a page, null starts anew. */
    public void load(String query, String cursor) {
        // A null query reuses the previous one, so a re-sort or reload needs no query.
        if (query != null) {
            this.query = query;
        }
        // The repository is looked up on every load.
        MusicRepository repository = (MusicRepository) ServiceRegistry.get(MUSIC_REPOSITORY);
        // Copied into a new list, so sorting never touches the repository's result.
        List<SongInfo> found = new ArrayList<>(repository.findSongs(this.query));
        // Only TITLE sorts here; every other order keeps the repository's order.
        if (sortOrder == SortOrder.TITLE) {
            // Null titles sort as "", so they come first. Case is ignored, e.g. "abba" comes
            // before "Beta".
            found.sort(Comparator.comparing(song -> song.title == null ? "" : song.title, String.CASE_INSENSITIVE_ORDER));
        }
        // LiveData.setValue must run on the main thread, so load must be called from there.
        songs.setValue(found);
    }

    /** The user picked song: it is sent to the screen on trackEvents. */
    public void pick(SongInfo song) {
        // The tryEmit result is ignored; a pick the flow refuses is not retried.
        trackEvents.tryEmit(song);
    }
}
