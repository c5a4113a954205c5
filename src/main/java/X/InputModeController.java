package X;

/**
 * The A/B-configured chat modes of the AI discovery feed: full mode (scrolling without limit,
 * hiding bots in place) and direct chat (opening the chat from the feed itself).
 */
public class InputModeController {
    /** The A/B flag of full mode. */
    public static final int FULL_MODE_FLAG = 14379;
    /** The A/B flag of direct chat. */
    public static final int DIRECT_CHAT_FLAG = 14380;

    private final AbConfig config;

    /**
     * With no argument, the app's default flag store is read; pass a config to read another store.
     */
    public InputModeController() {
        this(AbConfig.defaultStore());
    }

    public InputModeController(AbConfig config) {
        this.config = config;
    }

    /**
     * This class keeps no copy of the flag; each call asks the config again.
     */
    public boolean isFullModeEnabled() {
        return config.isEnabled(FULL_MODE_FLAG);
    }

    public boolean isDirectChatEnabled() {
        return config.isEnabled(DIRECT_CHAT_FLAG);
    }
}
