package X;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Lets the user drag a bottom sheet (and drag it closed), or not. */
public class DraggableBehavior {
    public final boolean draggable;

    public DraggableBehavior(boolean draggable) {
        this.draggable = draggable;
    }

    public void applyTo(BottomSheetBehavior<?> behavior) {
        behavior.setDraggable(draggable);
        // Hideable follows draggable, so a sheet the user can't drag can't be dragged closed
        // either.
        behavior.setHideable(draggable);
    }
}
