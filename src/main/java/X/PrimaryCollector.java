package X;

import java.util.ArrayList;
import java.util.List;

/** Gathers the operation nodes of a rule's primary set under one "primary" operations node. */
public final class PrimaryCollector implements Invokable {
    public static final PrimaryCollector INSTANCE = new PrimaryCollector();

    private PrimaryCollector() {
    }

    @Override
    public Object invoke(Object operations) {
        List<Node> nodes = new ArrayList<>();
        // Every element must be a Node, or the cast throws; order is kept.
        for (Object operation : (Iterable<?>) operations) {
            nodes.add((Node) operation);
        }
        // Empty input still gives a "primary" node, with no children.
        return new Operation("primary", nodes);
    }
}
