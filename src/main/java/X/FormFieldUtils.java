package X;

/** Reads the fields of the email code screen. */
public final class FormFieldUtils {
    private FormFieldUtils() {
    }

    /**
     * Plain field reads; a null screen throws NullPointerException.
     */
    public static String getEmail(EmailOtpScreen screen) {
        return screen.email;
    }

    public static String getOtp(EmailOtpScreen screen) {
        return screen.otp;
    }
}
