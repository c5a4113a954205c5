package X;

/** Parses the group addresses that screens receive as text in their intents. */
public final class JidParser {
    private JidParser() {
    }

    /** The group address written in raw; null when it is not a valid group address. */
    public static GroupJid parse(String raw) {
        // All the validation is left to GroupJid's parsing.
        return GroupJid.Companion.fromString(raw);
    }
}
