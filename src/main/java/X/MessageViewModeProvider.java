package X;

/** Which messages a chat shows (its view mode), so the gallery lists the same ones. */
public interface MessageViewModeProvider {
    /**
     * The chat and its gallery both read this mode, so the gallery lists the same messages the
     * chat shows.
     */
    int getViewMode();
}
