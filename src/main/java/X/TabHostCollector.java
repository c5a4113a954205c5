package X;

import com.lanvedor.gallery.ui.GalleryTabHostFragment;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Hands each value of one of the tab host's streams (by its number, 3 to 14) to the tab host fragment. */
public final class TabHostCollector implements FlowCollector<Object> {
    private final GalleryTabHostFragment fragment;
    private final int stream;

    /**
     * Private, so instances come only from create.
     */
    private TabHostCollector(GalleryTabHostFragment fragment, int stream) {
        this.fragment = fragment;
        this.stream = stream;
    }

    public static TabHostCollector create(GalleryTabHostFragment fragment, int stream) {
        return new TabHostCollector(fragment, stream);
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        // The fragment is called right on the collecting coroutine. Emit never suspends. The
        // stream number tells the fragment which of its streams the value came from.
        fragment.onStreamValue(stream, value);
        return kotlin.Unit.INSTANCE;
    }
}
