package X;

/** Flow conversions of the compiled code. */
public class FlowExtensions {
    /** {@code source} (a kotlinx flow, channel or flow block) under the program's flow name. */
    public static Flow asFlow(Object source) {
        // The same wrapping as FlowConverter.toFlow; only the declared return type differs.
        return FlowWrapper.wrap(source);
    }
}
