package X;

/** The feed is to show the character at this position. */
public final class SelectedPositionEffect extends AiViewEffect {
    /**
     * An index into the feed's characters. Nothing here checks it against the list.
     */
    public final int position;

    public SelectedPositionEffect(int position) {
        this.position = position;
    }
}
