package app.payments.transactiondetails;

/** One change of the user's settings: the key that changed. */
public final class SettingsChange {
    public final String key;

    /**
     * Only the key is carried; the new value is not included.
     */
    public SettingsChange(String key) {
        this.key = key;
    }
}
