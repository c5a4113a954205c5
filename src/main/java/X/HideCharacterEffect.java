package X;

/** The user asked to hide the active character; value is the reason given. */
public final class HideCharacterEffect extends AiViewEffect {
    public final String value;

    /**
     * value is stored as given, without a null or blank check.
     */
    public HideCharacterEffect(String value) {
        this.value = value;
    }
}
