package X;

/** The music editor's selected snippet page, and whether the editor holds it as its active selection. */
public final class SeekBarState {
    /**
     * A boxed Integer, so it can be null when no snippet page is selected.
     */
    public final Integer snippetId;
    public final boolean active;

    public SeekBarState(Integer snippetId, boolean active) {
        this.snippetId = snippetId;
        this.active = active;
    }
}
