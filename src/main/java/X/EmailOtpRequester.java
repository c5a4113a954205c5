package X;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Asks for a code to be emailed. Stands in for the registration server, which can't be had here:
 * the code is made and kept on this device (the last one per email), and OtpVerifier checks it.
 */
public class EmailOtpRequester {
    /**
     * Shared by all instances; a new request for the same email replaces its earlier code.
     */
    private static final Map<String, String> ISSUED = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The code last sent to the email, or null. */
    public static String issuedCode(String email) {
        return email == null ? null : ISSUED.get(email);
    }

    /**
     * Sends a code of codeLength digits to email for purpose; an address without '@' or a length
     * below minLength is refused. The other arguments are the request's context, the code sent
     * before, the resend token and flags, which the stand-in does not need.
     */
    public Object requestOtp(RequestContext context, String purpose, Object unused, String email, String previousCode, String resendToken,
            Object unused2, kotlin.coroutines.Continuation<?> continuation, int unused3, int codeLength, int minLength, int flags) {
        // '@' must come after at least one character, and codeLength must be positive and at least
        // minLength; otherwise bad_request.
        if (email == null || email.indexOf('@') <= 0 || codeLength < minLength || codeLength <= 0) {
            return new OtpResponse(false, codeLength, "bad_request");
        }
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < codeLength; i++) {
            // Each digit is 0 to 9, so a code can start with 0; keep it as a string.
            code.append(RANDOM.nextInt(10));
        }
        // Stored only after a code is built, so a refused request leaves the previous code valid.
        ISSUED.put(email, code.toString());
        return new OtpResponse(true, codeLength, null);
    }
}
