package X;

import java.util.ArrayList;
import java.util.List;

/** Gathers the operation nodes of a rule's fallback set under one "fallback" operations node. */
public final class FallbackCollector implements Invokable {
    public static final FallbackCollector INSTANCE = new FallbackCollector();

    private FallbackCollector() {
    }

    @Override
    public Object invoke(Object operations) {
        List<Node> nodes = new ArrayList<>();
        for (Object operation : (Iterable<?>) operations) {
            // Every operation must already be a Node, or the cast throws ClassCastException.
            nodes.add((Node) operation);
        }
        // The input order is kept, and an empty input gives a fallback node with no children.
        return new Operation("fallback", nodes);
    }
}
