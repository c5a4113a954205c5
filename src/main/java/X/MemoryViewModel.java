package X;

import com.lanvedor.bot.botmemory.data.MemoryRepository;

/**
 * The view model of the bot memory screen: the memories of one bot (cached and fetched through the
 * memory repository) as the screen's state, and the number of messages of the bot's chat.
 */
public class MemoryViewModel extends BaseViewModel {
    /** The bot's JID, as a string. */
    public final String botId;
    /** Set for Meta AI's own bot, whose memories are kept apart from those of bots users made. */
    public final boolean isFirstParty;
    /** Where the screen was opened from, for the analytics; null when not logged. */
    public Integer entryPoint;
    public final Lazy memoryRepository = new LazyProvider(() -> ServiceLocator.get(MemoryRepository.class));
    public final Lazy botSessionManager = new LazyProvider(() -> ServiceLocator.get(BotSessionManager.class));
    public final Lazy memoryLogger = new LazyProvider(() -> ServiceLocator.get(MemoryAnalytics.class));
    public final Lazy chatStore = new LazyProvider(() -> ServiceLocator.get(ChatStore.class));
    /** A MemoryState, MemoryEmptyState or MemoryErrorState; null while loading. */
    public final MutableStateFlow2 uiState = new MutableStateFlow2(null);
    /** The number of messages in the chat with the bot. */
    public final MutableStateFlow2 countFlow = new MutableStateFlow2(0L);

    /**
     * botId must not be null: getStorageKey calls its hashCode.
     */
    public MemoryViewModel(String botId, boolean isFirstParty) {
        super();
        this.botId = botId;
        this.isFirstParty = isFirstParty;
    }

    /** The key the bot's memories are cached under: one per bot and kind of bot. */
    public long getStorageKey() {
        // The hash is widened to long, shifted left one bit, and bit 0 holds isFirstParty, so one
        // bot id gives two keys. A hash of 5 gives 10, or 11 for a first-party bot; the widening
        // keeps the sign, so a negative hash gives a negative key.
        return ((long) botId.hashCode() << 1) | (isFirstParty ? 1L : 0L);
    }
}
