package X;

/** Whether a sticker's animation may play, by its file URL: all do, or only those from the given hosts. */
public class StickerPlaybackPolicy {
    private final String[] allowedPrefixes;

    /** Allows every URL when no prefixes are given. */
    public StickerPlaybackPolicy(String... allowedPrefixes) {
        // Held as given, not copied; no prefixes means every URL is allowed.
        this.allowedPrefixes = allowedPrefixes;
    }

    public boolean isAllowed(String url) {
        if (allowedPrefixes.length == 0) {
            return true;
        }
        for (String prefix : allowedPrefixes) {
            if (url.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
