package X;

/** The select-community screen when the group is already linked to a community: the error saying so. */
public final class LinkedState extends ScreenState {
    public LinkedState(LinkInfo linkInfo, ErrorMessage error) {
        // Always passes no items, because an already linked group offers nothing to choose.
        super(linkInfo, error, NoItems.INSTANCE);
    }
}
