package X;

import android.os.Bundle;

import com.lanvedor.music.ui.MusicBrowseFragment;

import kotlin.coroutines.Continuation;

/**
 * Receives the music browse view model's picked songs: the song is handed to the screen's host as
 * the fragment result "music_browse_result" (key "song") and the sheet closes.
 */
public class BrowseStateObserver implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public static final String RESULT_KEY = "music_browse_result";

    public final MusicBrowseFragment fragment;

    public BrowseStateObserver(MusicBrowseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        // Values other than SongInfo are ignored, and collection goes on.
        if (value instanceof SongInfo) {
            Bundle result = new Bundle();
            result.putSerializable("song", (SongInfo) value);
            // Set before the result is sent and before dismiss(), so the flag is already true
            // while the sheet closes.
            fragment.isNavigatingAway = true;
            // Sent through the parent's manager, where the host listens under RESULT_KEY.
            fragment.getParentFragmentManager().setFragmentResult(RESULT_KEY, result);
            fragment.dismiss();
        }
        // Always Unit: emit never suspends.
        return kotlin.Unit.INSTANCE;
    }
}
