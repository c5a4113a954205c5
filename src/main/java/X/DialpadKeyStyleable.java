package X;

/**
 * The attributes a dialpad key reads from its layout: android:text is the key's number (index 0),
 * android:hint its letters (index 1); sorted by id, as obtainStyledAttributes needs.
 */
public final class DialpadKeyStyleable {
    /**
     * Keep text before hint, because the code that reads these uses indexes 0 and 1.
     */
    public static final int[] DIALPAD_KEY = {android.R.attr.text, android.R.attr.hint};

    private DialpadKeyStyleable() {
    }
}
