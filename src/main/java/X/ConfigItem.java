package X;

/** One step of the AI creation flow (its type, e.g. NAME, VOICE, PHOTO). */
public final class ConfigItem implements java.io.Serializable {
    /**
     * The type must be serializable too, or serializing the item fails.
     */
    public final Object type;

    public ConfigItem(Object type) {
        this.type = type;
    }
}
