package X;

/** The instrumentation auth helper that the auth screen is injected with (application-wide, one instance). */
public class AuthHelper {
}
