package common;

import android.database.ContentObservable;
import android.database.ContentObserver;

/** A gallery's loaded media list whose observers are told when its rows change; it is closed when dropped. */
public abstract class MediaList implements X.MediaList {
    private final ContentObservable observers = new ContentObservable();

    public void registerContentObserver(ContentObserver observer) {
        // Registering an observer twice throws IllegalStateException, as does unregistering one
        // that was never registered.
        observers.registerObserver(observer);
    }

    public void unregisterContentObserver(ContentObserver observer) {
        observers.unregisterObserver(observer);
    }

    /** Tells the observers that the rows changed. */
    @Override
    public void notifyListChanged() {
        // selfChange false and no uri: observers get a general change on their own handler.
        observers.dispatchChange(false, null);
    }

    /** The item at the position. */
    public X.MediaItem getItemAt(int position) {
        return getItem(position);
    }

    /** Frees what the list holds (its cursor); the base holds nothing. */
    public void close() {
    }
}
