package X;

import java.util.List;

/**
 * The inbox as shown when the gap rules run: its chats (and the pinned and archived ones), the
 * index of the first chat on screen and the position of the last one.
 */
public class ViewPortSnapshot {
    public final List<ThreadSnapshot> threads;
    public final List<ThreadSnapshot> pinnedThreads;
    public final List<ThreadSnapshot> archivedThreads;
    public final int startIndex;
    public final int lastPosition;

    public ViewPortSnapshot(List<ThreadSnapshot> threads, List<ThreadSnapshot> pinnedThreads, List<ThreadSnapshot> archivedThreads,
            int startIndex, int lastPosition) {
        // The lists are stored, not copied, so changing them afterwards changes this snapshot.
        this.threads = threads;
        this.pinnedThreads = pinnedThreads;
        this.archivedThreads = archivedThreads;
        this.startIndex = startIndex;
        this.lastPosition = lastPosition;
    }
}
