package X;

/** A read-only state flow under the program's name ValueFlow. */
public interface ValueFlow extends StateFlowView {
}
