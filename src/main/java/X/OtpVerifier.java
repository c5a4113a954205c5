package X;

/** Checks a typed code against the one emailed (see EmailOtpRequester, which stands in for the server). */
public class OtpVerifier {
    /** Whether code is the code last sent to email; the other arguments are the request's context, which the check does not need. */
    public Object verifyOtp(Client client, VerifyContext context, String code, String purpose, String email, String otp,
            Object unused, Object unused2, kotlin.coroutines.Continuation<?> continuation, int unused3, int verifyMode) {
        // No code issued for this email gives null, so the check fails. The comparison is exact
        // and case-sensitive.
        String issued = EmailOtpRequester.issuedCode(email);
        return new OtpVerifyResponse(issued != null && issued.equals(code));
    }
}
