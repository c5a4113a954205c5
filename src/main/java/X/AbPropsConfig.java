package X;

/** The A/B flag store as the favorites screens read it. */
public final class AbPropsConfig {
    public final AbConfig config;

    public AbPropsConfig(AbConfig config) {
        this.config = config;
    }

    /** The flag's value as an int; source names the experiment group and is not needed to read it. */
    public static int getIntProp(Object source, AbPropsConfig props, int id) {
        // Props and its config must be non-null; AbPropsLookup.resolve always supplies a non-null
        // config.
        return props.config.getInt(id);
    }
}
