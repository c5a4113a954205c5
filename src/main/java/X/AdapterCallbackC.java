/*
 * Hands a song tapped in the music browse list to the fragment's browse view model, which picks
 * it. It returns Unit because the list calls it as a Kotlin function.
 */
package X;

import com.lanvedor.music.ui.MusicBrowseFragment;

import kotlin.jvm.functions.Function1;

/** The music browse list's song tap: the song is picked. */
public class AdapterCallbackC implements Function1<SongInfo, kotlin.Unit> {
    public final MusicBrowseFragment fragment;

    public AdapterCallbackC(MusicBrowseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public kotlin.Unit invoke(SongInfo song) {
        ((BrowseViewModel) fragment.browseViewModel.getValue()).pick(song);
        return kotlin.Unit.INSTANCE;
    }
}
