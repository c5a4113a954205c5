package X;

/** The composer's paint state: the pen's colour, and whether the user is drawing with it. */
public final class ComposerEvent {
    public final int color;
    public final boolean drawing;

    /**
     * Immutable: a new paint state needs a new event object.
     */
    public ComposerEvent(int color, boolean drawing) {
        this.color = color;
        this.drawing = drawing;
    }
}
