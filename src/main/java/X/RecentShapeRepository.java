package X;

import java.util.ArrayList;
import java.util.List;

/** The recently made shape stickers, most recent first: kind 1 plain shapes, kind 2 avatar shapes. */
public class RecentShapeRepository {
    private final List<StickerShapeCreator> shapes = new ArrayList<>();
    private final List<StickerShapeCreator> avatarShapes = new ArrayList<>();
    private final RecentStickerListeners listeners;

    public RecentShapeRepository(RecentStickerListeners listeners) {
        this.listeners = listeners;
    }

    /** A copy of the shapes of the kind (1 or 2), most recent first. */
    public synchronized List<StickerShapeCreator> getShapes(int kind) {
        // Any kind other than 2 reads the plain list, so an unknown kind acts as 1. The copy lets
        // callers iterate without holding the lock.
        return new ArrayList<>(kind == 2 ? avatarShapes : shapes);
    }

    /** Puts a made shape at the top of its kind's list. */
    public void addShape(int kind, StickerShapeCreator shape) {
        synchronized (this) {
            (kind == 2 ? avatarShapes : shapes).add(0, shape);
        }
        // Listeners run after the monitor is released, never while holding it. Unlike
        // RecentShapes, there is no cap and no duplicate removal.
        listeners.notifyChanged();
    }
}
