/*
 * Records how a bot's answer turned out and gives the superclass a readable summary built from all
 * five fields.
 */
package X;

/** A discovered bot answered (or failed to answer) a message. */
public final class BotResponseEvent extends AnalyticsEvent {
    public final Integer position;
    public final Integer entryPoint;
    public final String messageId;
    public final int mode;
    public final boolean success;

    public BotResponseEvent(Integer position, Integer entryPoint, String messageId, int mode, boolean success) {
        // The summary is built once, here; a null position or entryPoint appears in it as the text
        // null.
        super("bot response " + messageId + " success=" + success + " position=" + position + " entry=" + entryPoint + " mode=" + mode);
        this.position = position;
        this.entryPoint = entryPoint;
        this.messageId = messageId;
        this.mode = mode;
        this.success = success;
    }
}
