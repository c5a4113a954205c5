package X;

import java.util.concurrent.CopyOnWriteArrayList;

/** The observers of a recent-sticker store or shape list, told each time it changes. */
public final class RecentStickerListeners {
    /** Told that the recent stickers changed. */
    public interface Listener {
        void onChanged();
    }

    /**
     * Copy-on-write lets notifyChanged iterate a snapshot, so a listener may add or remove
     * listeners while being told without ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Tells every observer that the stickers changed. */
    public void notifyChanged() {
        for (Listener listener : listeners) {
            listener.onChanged();
        }
    }
}
