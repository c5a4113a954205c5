/*
 * An AiWorldAction holding only the BotInfo given when it was built.
 */
package X;

/** Show this bot's profile. */
public final class BotProfileAction extends AiWorldAction {
    public final BotInfo profile;

    public BotProfileAction(BotInfo profile) {
        this.profile = profile;
    }
}
