package X;

/** What the bot remembered during a voice session (a memory it saved about the user), to show with its disclosure. */
public final class MemoryUpdateContent {
    /**
     * Identifies the saved memory; text is what the disclosure shows.
     */
    public final String memoryId;
    public final String text;

    public MemoryUpdateContent(String memoryId, String text) {
        this.memoryId = memoryId;
        this.text = text;
    }
}
