package X;

import com.lanvedor.music.ui.MusicBrowseFragment;

import java.util.Set;

import kotlin.jvm.functions.Function1;

/** The music browse list's callback when a song row is shown (index 4): the song's id joins the shown ones. */
public class AdapterCallbackD implements Function1<SongInfo, kotlin.Unit> {
    public final MusicBrowseFragment fragment;
    public final int index;

    public AdapterCallbackD(MusicBrowseFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    /**
     * trackingLazy must hold a mutable Set of String, since the cast is unchecked; adding an id
     * already present changes nothing.
     */
    @Override
    @SuppressWarnings("unchecked")
    public kotlin.Unit invoke(SongInfo song) {
        ((Set<String>) fragment.trackingLazy.getValue()).add(song.id);
        return kotlin.Unit.INSTANCE;
    }
}
