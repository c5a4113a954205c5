package X;

import java.util.List;

/** The AI home repository's in-memory copies: the last bot, the bot list and its flow. */
public final class RepositoryCache {
    public Object cachedBot;
    public List<?> cachedBotList;
    /**
     * Null until a bot list has been set.
     */
    public final MutableStateFlow2 botListFlow = new MutableStateFlow2(null);
}
