package X;

/** Where the bot chat thread a message goes to was opened from, as the bot metrics record it. */
public enum BotMetricsThreadOrigin {
    /** The AI tab. */
    AI_TAB
}
