package X;

/** The keys companion account-linking (WAFFLE) certificates are kept under. */
public final class CertificateKeys {
    /** The key of the companion's own linking certificate. */
    public static final String DEFAULT_KEY = "waffle_companion_certificate";

    /**
     * Holds constants only and is never instantiated.
     */
    private CertificateKeys() {
    }
}
