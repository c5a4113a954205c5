package X;

/** One choice of the media quality sheet: its quality code and the string resource of its title. */
public final class QualityOption {
    /**
     * The quality code this choice stands for, as given.
     */
    public final int code;
    public final int subtitleResId;

    public QualityOption(int code, int subtitleResId) {
        this.code = code;
        this.subtitleResId = subtitleResId;
    }
}
