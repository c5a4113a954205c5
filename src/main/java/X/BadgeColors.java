package X;

/** The colours of a profile-photo badge: its icon (a colour resource), its fill and its border. */
public final class BadgeColors {
    /**
     * Unlike the other fields, this is a colour resource id to resolve, not a colour value.
     */
    public final int foregroundColorRes;
    public final int backgroundColor;
    public final int borderColor;
    /**
     * The width of the border drawn in borderColor.
     */
    public final int borderWidth;

    public BadgeColors(int foregroundColorRes, int backgroundColor, int borderColor, int borderWidth) {
        this.foregroundColorRes = foregroundColorRes;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
    }
}
