package X;

/** The badge a contact's profile carries; its number names the integrator that gave it. */
public class ProfileBadge {
    /** The badge's number (the integrator key). */
    public final int badgeCount;

    /** How the badge is laid out on a photo, its colours and its icon (null, 0 for a number badge). */
    public final BadgeTheme theme;
    public final BadgeColors colors;
    public final int iconRes;
    public final boolean outlined;

    /**
     * A number badge has no theme, colours or icon; iconRes 0 means no icon.
     */
    public ProfileBadge(int badgeCount) {
        this.badgeCount = badgeCount;
        this.theme = null;
        this.colors = null;
        this.iconRes = 0;
        this.outlined = false;
    }

    /** An icon badge with the layout and colours given. */
    public ProfileBadge(BadgeTheme theme, BadgeColors colors, int iconRes, boolean outlined) {
        // Every icon badge has badgeCount 0, so a nonzero count always means a number badge.
        this.badgeCount = 0;
        this.theme = theme;
        this.colors = colors;
        this.iconRes = iconRes;
        this.outlined = outlined;
    }
}
