package X;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The registration values the app keeps in its preferences: the phone number entered (country
 * code and number) and the age consent given for it (birth year, age, time granted).
 */
public class WaSharedPreferences {
    /**
     * Renaming this file or any key below loses the values users have already stored.
     */
    static final String FILE = "registration";
    private final SharedPreferences preferences;

    public WaSharedPreferences(Context context) {
        this.preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The country code entered (null before). */
    public String A0X() {
        return preferences.getString("cc", null);
    }

    /** The phone number entered, without its country code (null before). */
    public String A0Z() {
        return preferences.getString("phone", null);
    }

    /** Stores the phone number entered: country code and number. */
    public void A1U(String countryCode, String phoneNumber) {
        // Both go in one edit so country code and number are always written together; apply writes
        // to disk in the background.
        preferences.edit().putString("cc", countryCode).putString("phone", phoneNumber).apply();
    }

    /** Stores the birth year the consent was given for. */
    public void A1b(int birthYear) {
        // Each consent value is applied on its own, so a reader can see the year before the age or
        // the time.
        preferences.edit().putInt("consent_birth_year", birthYear).apply();
    }

    /** Stores the age the consent was given for. */
    public void A1g(int age) {
        preferences.edit().putInt("consent_age", age).apply();
    }

    /** Stores when the consent was granted (milliseconds). */
    public void A1I(long grantedAt) {
        preferences.edit().putLong("consent_granted_at", grantedAt).apply();
    }
}
