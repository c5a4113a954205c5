package X;

/** Whether the tray's shape stickers may play their attention animation (the wiggle). */
public final class AnimationState {
    /** Animation allowed: the default once the shapes are first shown. */
    public static final AnimationState DEFAULT = new AnimationState(true);

    public final boolean enabled;

    /**
     * DEFAULT is one shared instance; the field is final, so sharing cannot change it.
     */
    public AnimationState(boolean enabled) {
        this.enabled = enabled;
    }
}
