package X;

/**
 * Where the favorites picker takes its suggestions from: the general suggestion engine, or the
 * recent chats (the picker's default). The picker branches on the ordinal, so the order matters.
 */
public enum SuggestionMode {
    /**
     * Do not reorder the constants or insert new ones before existing ones, because the ordinals
     * are significant.
     */
    DEFAULT,
    CHATS
}
