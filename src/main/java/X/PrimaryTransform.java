package X;

import java.util.Collections;

/** Turns one operation of a rule's primary set into its node: an "operation" node whose value is the operation. */
public final class PrimaryTransform implements Transform {
    public static final PrimaryTransform INSTANCE = new PrimaryTransform();

    private PrimaryTransform() {
    }

    @Override
    public Object invoke(Object operation) {
        // String.valueOf turns a null operation into the text "null"; the node has no children.
        return new Node("operation", Collections.singletonMap("value", String.valueOf(operation)), Collections.emptyList());
    }
}
