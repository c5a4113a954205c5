package X;

/** One memory a bot keeps: its fact id, its text and whether it is in use. */
public final class MemoryItem {
    public final String key;
    public final String text;
    public final boolean isActive;

    /**
     * All three values are fixed here; a change means a new item.
     */
    public MemoryItem(String key, String text, boolean isActive) {
        this.key = key;
        this.text = text;
        this.isActive = isActive;
    }
}
