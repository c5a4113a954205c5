/*
 * Shows the preview picker sheet over a host activity and then sets three colours on its view
 * model. After the main looper drains, the grid must hold three items and use four spans.
 */
package com.lanvedor.settings.ui.chat.theme.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import X.ChatThemeHostActivity;

import android.graphics.Color;
import android.os.Looper;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The chat theme preview picker shows the view model's theme colours four to a row. */
@RunWith(RobolectricTestRunner.class)
public class PreviewThemePickerBottomSheetFragmentTest {
    @Test
    public void previewThemesFillTheGrid() {
        ChatThemeHostActivity host = Robolectric.buildActivity(ChatThemeHostActivity.class).setup().get();
        PreviewThemePickerBottomSheetFragment sheet = new PreviewThemePickerBottomSheetFragment();
        sheet.show(host.getSupportFragmentManager(), "preview_theme_picker");
        shadowOf(Looper.getMainLooper()).idle();

        // The list is set after the sheet is shown, so the grid is filled by observing the change,
        // and the idle that follows delivers it.
        sheet.viewModel.previewThemes.setValue(Arrays.asList(Color.RED, Color.GREEN, Color.BLUE));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, sheet.colorsRecyclerView.getAdapter().getItemCount());
        // Three colours in four spans fit on one row.
        assertEquals(4, ((GridLayoutManager) sheet.colorsRecyclerView.getLayoutManager()).getSpanCount());
    }
}
