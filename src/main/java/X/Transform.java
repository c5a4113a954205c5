package X;

/** A one-argument function (an operation to its node, a list of nodes to their parent). */
public interface Transform {
    /**
     * Untyped; the caller casts the result to the type it expects.
     */
    Object invoke(Object value);
}
