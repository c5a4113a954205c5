package X;

/** Builds Jid objects from their raw text. */
public final class JidFactory {
    /**
     * Jid.FACTORY is the instance, though parse is static and needs none.
     */
    JidFactory() {
    }

    /** Parses any address; null when the text is no valid address. */
    public static Jid parse(String raw) {
        return Jid.fromString(raw);
    }
}
