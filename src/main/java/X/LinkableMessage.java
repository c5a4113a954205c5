package X;

/** A text message of a community chat that may hold links; its text and, when fetched, its link's preview title and description. */
public class LinkableMessage {
    public final MessageKey key;
    public final String text;
    /**
     * Mutable. It stays null until the preview is fetched, and the same holds for
     * previewDescription.
     */
    public String previewTitle;
    public String previewDescription;

    public LinkableMessage(MessageKey key, String text) {
        this.key = key;
        this.text = text;
    }
}
