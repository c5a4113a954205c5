package X;

/** Whether the AI bot features are open to this user, and the A/B flags that gate them. */
public class BotGatingConfig {
    public final AbConfig abPropsConfig;

    public BotGatingConfig() {
        this(AbConfig.defaultStore());
    }

    public BotGatingConfig(AbConfig abPropsConfig) {
        this.abPropsConfig = abPropsConfig;
    }

    /** The bot features are available when the flag store is. */
    public boolean isAvailable() {
        // Checks only that the store exists; no single flag is read.
        return abPropsConfig != null;
    }
}
