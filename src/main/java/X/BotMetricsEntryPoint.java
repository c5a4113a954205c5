package X;

/** Where a message to an AI bot was started from, as the bot metrics record it. */
public enum BotMetricsEntryPoint {
    /** The AI tab (its voice and chat screens). */
    AI_TAB
}
