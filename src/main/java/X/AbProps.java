package X;

/** Holder of the A/B flag store that providers hand out; isEnabled reads a flag from a store. */
public class AbProps extends AbConfig {
    public final AbConfig config;

    public AbProps(AbConfig config) {
        this.config = config;
    }

    /** The flag's value, read from the held store. */
    @Override
    public long getLong(int id) {
        // With a null config this falls back to the static defaults.
        return config != null ? config.getLong(id) : super.getLong(id);
    }

    /**
     * Source is not read; store may be lazy and is unwrapped as in storeOf.
     */
    public static boolean isEnabled(Object source, Object store, int id) {
        return AbConfig.storeOf(store).isEnabled(id);
    }

    /** The A/B flag of AI voice chats. */
    public static final int AI_VOICE_FLAG = 14381;

    /** Whether AI bots may be talked to by voice. */
    public boolean isVoiceEnabled() {
        // With only the defaults, 14381 has no entry and reads 0, so voice is off.
        return isEnabled(AI_VOICE_FLAG);
    }
}
