package X;

/** The edit the screen's main button runs: a prompt edit, an animation or a backdrop change. */
public enum EditAction {
    /**
     * Ordinals follow declaration order, so inserting constants shifts later ones.
     */
    EDIT,
    ANIMATE,
    BACKDROP
}
