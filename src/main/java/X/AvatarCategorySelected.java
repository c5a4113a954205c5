package X;

/** The tray moved to an avatar sticker category. */
public final class AvatarCategorySelected extends TrayEvent {
    public final String category;

    public AvatarCategorySelected(String category) {
        // Passes null to TrayEvent; only the category identifies this event.
        super(null);
        this.category = category;
    }
}
