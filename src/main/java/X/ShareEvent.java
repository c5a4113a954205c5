package X;

/** The sticker pack preview's event: share the pack's link through the system share sheet. */
public final class ShareEvent {
    public final String packLink;

    public ShareEvent(String packLink) {
        // The link is kept as given; nothing checks it here.
        this.packLink = packLink;
    }
}
