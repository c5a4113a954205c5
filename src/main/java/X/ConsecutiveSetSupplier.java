/*
 * When invoked, returns the window's thread snapshots whose flagged field is set, as a new set.
 */
package X;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The marketing chats of a window (when none stand next to each other). */
public final class ConsecutiveSetSupplier implements kotlin.jvm.functions.Function0<Object> {
    public final NoConsecutiveMarketingEvaluatorContext context;
    public final List<?> window;

    public ConsecutiveSetSupplier(NoConsecutiveMarketingEvaluatorContext context, List<?> window) {
        this.context = context;
        this.window = window;
    }

    @Override
    public Object invoke() {
        // LinkedHashSet keeps the window's order and holds the same object only once.
        Set<Object> flagged = new LinkedHashSet<>();
        for (Object thread : window) {
            // Every element of the window must be a ThreadSnapshot, or this cast throws.
            if (((ThreadSnapshot) thread).flagged) {
                flagged.add(thread);
            }
        }
        return flagged;
    }
}
