package X;

/** Parses phone numbers written in international form. */
public class PhoneNumberUtilWrapper {
    /**
     * The number "+digits" split into calling code and national number; region is the default
     * country for numbers without '+' (none are accepted without it here).
     */
    public PhoneNumberProto parse(String number, String region) {
        // Only '+' and 4 to 17 digits pass; spaces or dashes fail, and region is never consulted.
        if (number == null || !number.matches("\\+\\d{4,17}")) {
            throw new IllegalArgumentException("Not an international phone number: " + number);
        }
        String digits = number.substring(1);
        String code = CountryCodeLookup.callingCodeOf(digits);
        if (code == null) {
            throw new IllegalArgumentException("Unknown calling code: " + number);
        }
        // The rest after the code is the national number, with "+44020" and code "44" giving 20.
        // Leading zeros are lost in the long.
        return new PhoneNumberProto(Integer.parseInt(code), Long.parseLong(digits.substring(code.length())));
    }
}
