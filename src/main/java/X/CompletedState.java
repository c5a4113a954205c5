package X;

/** The select-community screen once the group was linked or suggested: the message to show (or null), then it closes. */
public final class CompletedState extends ScreenState {
    public CompletedState(LinkInfo linkInfo, ErrorMessage message) {
        // Completion lists no items; only the link info and message remain.
        super(linkInfo, message, NoItems.INSTANCE);
    }
}
