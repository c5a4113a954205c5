package X;

/** Whether the icebreakers of a bot were loaded. */
public class BotIcebreakerState {
    /**
     * BotChatState sets this from whether the user chatted.
     */
    public final boolean isLoaded;

    public BotIcebreakerState(boolean isLoaded) {
        this.isLoaded = isLoaded;
    }
}
