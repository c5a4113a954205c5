package X;

/** The kinds of AI bot whose linked accounts are kept. */
public enum BotType {
    /**
     * Declaration order defines ordinal() and the order of values().
     */
    META_AI,
    CUSTOM
}
