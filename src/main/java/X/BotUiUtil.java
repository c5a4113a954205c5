package X;

/** Names the Meta AI models the way the bot screens show them. */
public class BotUiUtil {
    /**
     * Display names are fixed strings, not localized resources.
     */
    public static final String BASE_MODEL_NAME = "Meta AI";
    public static final String PREMIUM_MODEL_NAME = "Meta AI Pro";

    public String getBaseModelName() {
        return BASE_MODEL_NAME;
    }

    public String getPremiumModelName() {
        return PREMIUM_MODEL_NAME;
    }
}
