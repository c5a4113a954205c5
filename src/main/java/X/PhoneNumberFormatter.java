package X;

/** Writes a phone number in its international form: "+code number". */
public final class PhoneNumberFormatter {
    private PhoneNumberFormatter() {
    }

    public static String format(String callingCode, String nationalNumber) {
        // No digits are checked: ("44", "20 7946") gives "+44 20 7946".
        return "+" + callingCode + " " + nationalNumber;
    }

    /** The formatter, for callers that hold one. */
    public static final PhoneNumberFormatter INSTANCE = new PhoneNumberFormatter();

    /** A phone number (digits with the country code) in international form. */
    public String format(String number) {
        // A leading '+' is kept, so formatting twice adds no second one.
        return number.startsWith("+") ? number : "+" + number;
    }
}
