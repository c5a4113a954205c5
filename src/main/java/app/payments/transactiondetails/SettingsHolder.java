package app.payments.transactiondetails;

/** The process's one holder of the media screens' settings. */
public class SettingsHolder {
    /**
     * The instance is created eagerly at class load, so getInstance needs no locking.
     */
    private static final SettingsHolder INSTANCE = new SettingsHolder();

    public static SettingsHolder getInstance() {
        return INSTANCE;
    }
}
