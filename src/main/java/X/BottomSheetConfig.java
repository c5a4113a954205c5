package X;

/** How a bottom sheet behaves, set by the sheet's configureBottomSheet hook before it is shown. */
public class BottomSheetConfig {
    /** Whether the user may drag the sheet (and drag it closed). */
    public boolean draggable = true;

    /** The sheet's own settings: what runs when the user drags it closed. */
    public static final class SheetConfig {
        /**
         * Null means nothing runs when the sheet is hidden.
         */
        public Runnable onDismissListener;
    }

    /**
     * Final and made here, so hooks set its listener rather than replacing it.
     */
    public final SheetConfig sheetConfig = new SheetConfig();
    /** Extra behaviors applied to the sheet (e.g. DraggableBehavior). */
    public final java.util.List<Object> behaviors = new java.util.ArrayList<>();

    public BottomSheetConfig() {
    }

    public void addBehavior(Object behavior) {
        behaviors.add(behavior);
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    /** Applies the settings to the sheet's behavior. */
    public void applyTo(com.google.android.material.bottomsheet.BottomSheetBehavior<?> behavior) {
        // Set before the extras are applied, so they see draggable already set.
        behavior.setDraggable(draggable);
        for (Object extra : behaviors) {
            // Only DraggableBehavior entries are applied; other objects in the list are skipped
            // here.
            if (extra instanceof DraggableBehavior) {
                ((DraggableBehavior) extra).applyTo(behavior);
            }
        }
        // Read once here, so a listener set after applyTo is never registered.
        Runnable onDismiss = sheetConfig.onDismissListener;
        if (onDismiss != null) {
            behavior.addBottomSheetCallback(new com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(android.view.View sheet, int state) {
                    // Only the hidden state counts as a dismissal; collapsing or expanding does
                    // not run it.
                    if (state == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN) {
                        onDismiss.run();
                    }
                }

                @Override
                public void onSlide(android.view.View sheet, float offset) {
                }
            });
        }
    }
}
