package X;

import androidx.fragment.app.Fragment;

/** What the bottom sheets' injection builds their members from. */
public final class BottomSheetComponents {
    private BottomSheetComponents() {
    }

    /** The sheet itself: its navigator opens screens from it. */
    public static Fragment navigatorSource(Fragment sheet, Object component) {
        // component is ignored; the sheet itself is returned unchanged.
        return sheet;
    }
}
