package X;

import com.google.android.material.chip.Chip;

/**
 * Binds a chip's click to its owner's action, told apart by index: 29, an intent chip of the
 * rewrite tray (the intent in the chip's tag is picked).
 */
public final class ChipClickBinder {
    private ChipClickBinder() {
    }

    public static void bind(Chip chip, Object owner, int index) {
        // Only 29 is bound; any other index throws when binding, not when clicked.
        if (index != 29) {
            throw new IllegalStateException("no chip action " + index);
        }
        RewriteSuggestionTrayView tray = (RewriteSuggestionTrayView) owner;
        // The tag is read on each click, so a tag set after binding is the one picked.
        chip.setOnClickListener(view -> tray.onIntentClicked(view.getTag()));
    }
}
