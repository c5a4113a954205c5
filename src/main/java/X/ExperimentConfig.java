package X;

/**
 * The contact picker's sections experiment (service 32999): when on, the lists picker shows
 * frequently contacted, recent chats and other contacts apart; when off, one merged suggestion
 * list. It is an A/B flag, off unless the A/B config turns it on.
 */
public class ExperimentConfig extends SuggestionConfig {
    private final AbConfig abConfig;

    public ExperimentConfig() {
        // The no-argument form reads the flag from the default A/B store.
        this(AbConfig.defaultStore());
    }

    public ExperimentConfig(AbConfig abConfig) {
        this.abConfig = abConfig;
    }

    /** Whether the experiment is on. */
    public boolean isEnabled() {
        // Nothing is cached here, so each call asks the store again.
        return AbPropsUtils.isEnabled(ExperimentFlags.contactPicker, abConfig, 14673);
    }
}
