package X;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The music editor's position listeners (its header and snippet timer), told of each position change. */
public class ListenerList {
    public final Object owner;
    /**
     * Copy-on-write lets listeners be added while the list is being iterated. A listener added
     * twice is held twice.
     */
    public final List<PositionListener> listeners = new CopyOnWriteArrayList<>();

    public ListenerList(Object owner) {
        this.owner = owner;
    }

    public void add(PositionListener listener) {
        listeners.add(listener);
    }
}
