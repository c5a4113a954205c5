package common;

import X.AbConfig;

/** The A/B flag that switches the fun-stickers notice to its variant title and extra disclosure. */
public final class NoticeExperiment {
    /** The flag's id in the A/B store. */
    public static final int FLAG_ID = 49200;

    public final AbConfig config;

    public NoticeExperiment(AbConfig config) {
        this.config = config;
    }

    /**
     * Answers whatever config reports for FLAG_ID; no result is kept here.
     */
    public boolean isEnabled() {
        return config.isEnabled(FLAG_ID);
    }
}
