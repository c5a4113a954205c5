package X;

import java.util.Collections;
import java.util.List;

/** The operations node of a sync result: the operations of the rule's chosen set, as child nodes. */
public final class Operation extends Node {
    public Operation(String tag, List<Node> operations) {
        // An operations node carries no attributes, only its operation children.
        super(tag, Collections.emptyMap(), operations);
    }
}
