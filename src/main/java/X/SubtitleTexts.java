package X;

/** Makes subtitles from resources. */
public final class SubtitleTexts {
    private SubtitleTexts() {
    }

    /** The plural string pluralsRes for quantity, formatted with args. */
    public static TextSubtitle plural(Object[] args, int pluralsRes, int quantity) {
        // The argument order differs here: args is passed last.
        return new TextSubtitle(pluralsRes, quantity, args);
    }
}
