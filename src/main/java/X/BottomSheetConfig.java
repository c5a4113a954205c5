package X;

/** How a bottom sheet behaves, set by the sheet's configureBottomSheet hook before it is shown. */
public class BottomSheetConfig {
    /** Whether the user may drag the sheet (and drag it closed). */
    public boolean draggable = true;

    public BottomSheetConfig() {
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    /** Applies the settings to the sheet's behavior. */
    public void applyTo(com.google.android.material.bottomsheet.BottomSheetBehavior<?> behavior) {
        behavior.setDraggable(draggable);
    }
}
