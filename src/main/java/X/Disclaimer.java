package X;

/** A notice shown on a contact's info screen: a title, a message and its icon. */
public final class Disclaimer {
    public final String title;
    public final String message;
    /** Drawable resource of the icon. */
    public final int iconRes;

    public Disclaimer(String title, String message, int iconRes) {
        this.title = title;
        this.message = message;
        this.iconRes = iconRes;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Disclaimer)) {
            return false;
        }
        Disclaimer that = (Disclaimer) other;
        // Objects.equals lets null titles or messages compare equal. instanceof is false for null,
        // so equals(null) returns false.
        return iconRes == that.iconRes && java.util.Objects.equals(title, that.title)
                && java.util.Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal disclaimers always hash
        // alike.
        return java.util.Objects.hash(title, message, iconRes);
    }
}
