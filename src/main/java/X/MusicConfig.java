package X;

/** The music feature's settings (service 49297), read from the A/B flag store. */
public class MusicConfig {
    /**
     * Reads the default flag store; no other store is passed in.
     */
    public final AbConfig abConfig = AbConfig.defaultStore();
}
