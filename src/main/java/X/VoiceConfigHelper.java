package X;

/** Reads the AI creation voice settings from the A/B configuration. */
public final class VoiceConfigHelper {
    /** The A/B flag that turns the voice step of AI creation on. */
    public static final int VOICE_STEP_FLAG = 13744;

    public final AbConfig config;

    public VoiceConfigHelper(AbConfig config) {
        this.config = config;
    }

    /** The helper over the configuration a lazy gives. */
    public static VoiceConfigHelper resolve(Lazy configLazy) {
        // The lazy is resolved now, at construction; a value that is no AbConfig throws
        // ClassCastException.
        return new VoiceConfigHelper((AbConfig) configLazy.getValue());
    }

    /** Whether the creation flow shows its voice step. */
    public boolean isVoiceStepEnabled() {
        return ExperimentFlags.isEnabled(AbExperiment.DEFAULT, config, VOICE_STEP_FLAG);
    }
}
