/*
 * Shows the sticker maker choice sheet three times over one home activity, with one list that the
 * two choice callbacks append to. Tapping the AI button appends ai and dismisses the sheet.
 * Tapping the photo button appends photo. Tapping the close frame appends nothing and dismisses
 * the sheet. The list accumulates across shows, so each check reads the whole history.
 */
package com.lanvedor.expressions.ui.tray.expression.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.R;
import com.pelnerio.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The sticker maker choice sheet, shown over the home screen: each button runs its own choice and closes it. */
@RunWith(RobolectricTestRunner.class)
public class StickerMakerChoiceBottomSheetTest {

    private StickerMakerChoiceBottomSheet show(HomeActivity home, List<String> picked) {
        // The first lambda is the photo choice and the second the AI choice; swapping the
        // constructor order would swap which button records what.
        StickerMakerChoiceBottomSheet sheet = new StickerMakerChoiceBottomSheet(() -> picked.add("photo"), () -> picked.add("ai"));
        sheet.show(home.getSupportFragmentManager(), "sticker_maker_choice");
        ShadowLooper.idleMainLooper();
        return sheet;
    }

    @Test
    public void eachButtonRunsItsChoiceAndCloseOnlyCloses() {
        HomeActivity home = StartApp.launch();
        List<String> picked = new ArrayList<>();

        StickerMakerChoiceBottomSheet sheet = show(home, picked);
        sheet.requireView().findViewById(R.id.use_ai_button).performClick();
        ShadowLooper.idleMainLooper();
        // List toString gives the bracketed, comma-separated form, so the order of taps is checked
        // as well.
        assertEquals("[ai]", picked.toString());
        assertFalse(sheet.isAdded());

        // A new sheet is shown each time, because the previous one has been dismissed.
        sheet = show(home, picked);
        sheet.requireView().findViewById(R.id.use_photo_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("[ai, photo]", picked.toString());

        sheet = show(home, picked);
        sheet.requireView().findViewById(R.id.close_image_frame).performClick();
        ShadowLooper.idleMainLooper();
        // The list is unchanged, so close ran neither choice.
        assertEquals("[ai, photo]", picked.toString());
        assertFalse(sheet.isAdded());
    }
}
