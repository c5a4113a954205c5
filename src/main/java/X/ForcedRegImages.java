package X;

/** The pictures of the encrypted-backup screens shown during registration. */
public final class ForcedRegImages {
    /**
     * Holds constants only and is not instantiated.
     */
    private ForcedRegImages() {
    }

    /** The landing screen's picture. */
    public static final int LANDING_IMAGE = com.pelnerio.R.drawable.enc_backup_forced_reg_landing;
}
