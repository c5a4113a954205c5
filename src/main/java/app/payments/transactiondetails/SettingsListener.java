package app.payments.transactiondetails;

/** Told when one of the user's settings changes. */
public interface SettingsListener {
    /**
     * change.key names the setting; the new value has to be read separately.
     */
    void onSettingsChanged(SettingsChange change);
}
