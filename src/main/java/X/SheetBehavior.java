package X;

/** Something shown over a bottom sheet that its owner can check and move to another state (3 dismisses it). */
public interface SheetBehavior {
    boolean isCollapsed();

    /**
     * The state is a raw int, so any value compiles; callers use the codes the implementer knows.
     */
    void setState(int state);
}
