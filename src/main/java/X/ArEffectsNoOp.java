package X;

/** Action: nothing to do. */
public final class ArEffectsNoOp {
    /**
     * One shared instance; the private constructor keeps it the only one.
     */
    public static final ArEffectsNoOp INSTANCE = new ArEffectsNoOp();

    private ArEffectsNoOp() {
    }
}
