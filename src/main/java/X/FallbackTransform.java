package X;

import java.util.Collections;

/** Turns one operation of a rule's fallback set into its node: an "operation" node whose value is the operation. */
public final class FallbackTransform implements Transform {
    public static final FallbackTransform INSTANCE = new FallbackTransform();

    private FallbackTransform() {
    }

    @Override
    public Object invoke(Object operation) {
        // The operation is stored as its string, so a null becomes "null". The node has no
        // children.
        return new Node("operation", Collections.singletonMap("value", String.valueOf(operation)), Collections.emptyList());
    }
}
