package X;

/** Thrown where control cannot arrive (after collecting a flow that never completes). */
public class UnreachableError extends IllegalStateException {
    public UnreachableError() {
        // Fixed message; reaching here means the flow did complete.
        super("unreachable");
    }
}
