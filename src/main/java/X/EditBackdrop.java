package X;

/** A backdrop chosen for the edit screen's image: its url and its type (1: an image backdrop to apply). */
public final class EditBackdrop {
    public final String url;
    /**
     * Boxed, so it may be null when no type is known.
     */
    public final Integer type;

    public EditBackdrop(String url, Integer type) {
        this.url = url;
        this.type = type;
    }
}
