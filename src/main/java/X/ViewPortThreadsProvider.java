/*
 * A no-argument function over one inbox snapshot that returns the snapshot's flagged chats as a
 * set.
 */
package X;

import java.util.LinkedHashSet;
import java.util.Set;

/** The chats concerned by a rule: the marketing chats of the inbox. */
public final class ViewPortThreadsProvider implements kotlin.jvm.functions.Function0<Object> {
    public final ViewPortSnapshot snapshot;

    public ViewPortThreadsProvider(ViewPortSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public Object invoke() {
        // Only the main list is scanned, not the pinned or archived ones; the LinkedHashSet keeps
        // list order, skips an equal chat seen twice and stays empty when none is flagged.
        Set<ThreadSnapshot> flagged = new LinkedHashSet<>();
        for (ThreadSnapshot thread : snapshot.threads) {
            if (thread.flagged) {
                flagged.add(thread);
            }
        }
        return flagged;
    }
}
