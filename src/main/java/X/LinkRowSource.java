package X;

/** What a link row stands for: the message and the preview of its first link. */
public final class LinkRowSource {
    public final LinkableMessage message;
    /**
     * Its link's url may be null when the message text had no detectable link.
     */
    public final LinkPreview preview;

    public LinkRowSource(LinkableMessage message, LinkPreview preview) {
        this.message = message;
        this.preview = preview;
    }
}
