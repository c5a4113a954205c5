package X;

/** UI action: the screen asks to hide the active bot, for the given reason. */
public final class HideCharacterAction {
    public final String reason;

    /**
     * The reason is stored as given, without a null or blank check.
     */
    public HideCharacterAction(String reason) {
        this.reason = reason;
    }
}
