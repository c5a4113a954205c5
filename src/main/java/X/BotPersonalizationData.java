package X;

/** How a bot shown in the discovery feed was personalized for the user (its personalization, if any). */
public final class BotPersonalizationData {
    /**
     * Null when the bot was not personalized.
     */
    public final BotPersonalization personalization;

    public BotPersonalizationData(BotPersonalization personalization) {
        this.personalization = personalization;
    }
}
