/*
 * Checks the text status composer's bottom-bar picker after it is added to the home activity. Once
 * the composer view model's picker type flow is set to COLOR, the picker must show one item per
 * TextStatusStyles colour. Tapping an item must write that colour both to the saved state handle
 * and to the selected colour. The test reads the composer from the home activity's
 * ViewModelProvider, so the tap shows up only if the picker uses that same scope.
 */
package com.lanvedor.status.composer.textcomposer.bottombar.picker;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.home.ui.HomeActivity;
import com.lanvedor.status.composer.textcomposer.TextStatusComposerViewModel;
import com.pelnerio.R;
import com.pelnerio.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import X.TextStatusStyles;

/**
 * The text status composer's bottom-bar picker: opening the colour picker lists the background
 * colours, and a tap on one makes it the composer's background colour.
 */
@RunWith(RobolectricTestRunner.class)
public class PickerBottomBarFragmentTest {
    static {
        // Turns off the kotlinx.coroutines fast service loader; being in a static block, it takes
        // effect before any test in this class runs.
        System.setProperty("kotlinx.coroutines.fast.service.loader", "false");
    }

    @Test
    public void tappingAColourMakesItTheBackground() {
        HomeActivity home = StartApp.launch();
        PickerBottomBarFragment picker = new PickerBottomBarFragment();
        // commitNow attaches the fragment synchronously, and the looper idle that follows runs its
        // pending main-thread work.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, picker).commitNow();
        ShadowLooper.idleMainLooper();
        TextStatusComposerViewModel composer = new ViewModelProvider(home).get(TextStatusComposerViewModel.class);

        // Selecting COLOR is what fills the list; the item count below is checked only after this
        // and a looper idle.
        composer.pickerTypeFlow.setValue(TextStatusComposerViewModel.PickerType.COLOR);
        ShadowLooper.idleMainLooper();
        RecyclerView row = picker.requireView().findViewById(R.id.picker_recycler_view);
        assertEquals(TextStatusStyles.COLORS.size(), row.getAdapter().getItemCount());
        // An exact 1080 by 200 size lets the list lay out its items, so the holder at position 2
        // exists for the click.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 1080, 200);

        row.findViewHolderForAdapterPosition(2).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // Index 2 was tapped, so both the saved state entry and the selected colour must equal
        // COLORS.get(2).
        assertEquals(TextStatusStyles.COLORS.get(2), composer.savedStateHandle.get(TextStatusComposerViewModel.BACKGROUND_COLOR_KEY));
        assertEquals(TextStatusStyles.COLORS.get(2), composer.selectedColor.getValue());
    }
}
