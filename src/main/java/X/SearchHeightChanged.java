package X;

/** The search categories' share of the tray's height changed (0 hidden, 1 full). */
public final class SearchHeightChanged extends TrayEvent {
    public final float heightRatio;

    public SearchHeightChanged(float heightRatio) {
        // A height change is not tied to any chat.
        super(null);
        this.heightRatio = heightRatio;
    }
}
