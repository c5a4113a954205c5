package X;

import android.content.Context;
import android.os.Bundle;

/**
 * Base of the registration screens: an ActivityBase that holds the registration store, where the
 * details entered during registration (such as the email) are kept.
 */
public class RegistrationActivityBase extends ActivityBase {
    /** The registration details (set in onCreate unless injected before). */
    public RegistrationStore registrationStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A store set before onCreate is kept. Only a missing one is made here, after
        // super.onCreate.
        if (registrationStore == null) {
            registrationStore = new RegistrationStore(this);
        }
    }

    /** The details entered during registration, kept in the app's preferences. */
    public static class RegistrationStore {
        public static final String KEY_EMAIL = "registration_email";
        private final Context context;

        public RegistrationStore(Context context) {
            // The application context is held so that keeping the store never keeps the activity
            // alive.
            this.context = context.getApplicationContext();
        }

        /** The email entered during registration, or null. */
        public String getStoredEmail() {
            return PrefsHelper.getSharedPreferences(context).getString(KEY_EMAIL, null);
        }
    }
}
