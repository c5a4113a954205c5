/*
 * When invoked, collects the window's threads whose flagged field is set. A LinkedHashSet keeps
 * them in window order and drops repeated entries.
 */
package X;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The chats concerned by a rule: the marketing chats of the given window. */
public final class ListSpanProvider implements kotlin.jvm.functions.Function0<Object> {
    public final ViewPortSnapshot snapshot;
    public final List<?> window;

    public ListSpanProvider(ViewPortSnapshot snapshot, List<?> window) {
        this.snapshot = snapshot;
        this.window = window;
    }

    @Override
    public Object invoke() {
        Set<Object> flagged = new LinkedHashSet<>();
        for (Object thread : window) {
            // Every element must be a ThreadSnapshot, or the cast throws ClassCastException.
            if (((ThreadSnapshot) thread).flagged) {
                flagged.add(thread);
            }
        }
        return flagged;
    }
}
