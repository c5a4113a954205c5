package X;

/** Where the pull-down call entry point's indicator sits, and in what form. */
public abstract class IndicatorState {
    /**
     * Set once in the constructor; subclasses give the form.
     */
    public final float offset;

    protected IndicatorState(float offset) {
        this.offset = offset;
    }

    /** The indicator's vertical offset in pixels. */
    public float getOffset() {
        return offset;
    }
}
