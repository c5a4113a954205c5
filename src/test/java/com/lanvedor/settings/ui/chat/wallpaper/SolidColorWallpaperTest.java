/*
 * Checks that the solid-colour wallpaper activity shows one swatch per entry of the colour_scheme
 * array. Tapping a swatch must finish it with RESULT_OK, the tapped colour and the caller's
 * request code returned in the result intent.
 */
package com.lanvedor.settings.ui.chat.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.pelnerio.R;


@RunWith(RobolectricTestRunner.class)
public class SolidColorWallpaperTest {

    @Test
    public void choosingASwatchReturnsItsColourToTheCaller() {
        // Request code 7 is put on the launch intent so the test can see the same value come back
        // in the result.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SolidColorWallpaper.class).putExtra("request_code", 7);
        SolidColorWallpaper activity = Robolectric.buildActivity(SolidColorWallpaper.class, intent).setup().get();
        int[] palette = activity.getResources().getIntArray(R.array.color_scheme);
        RecyclerView grid = activity.findViewById(R.id.color_grid);
        assertEquals(palette.length, grid.getAdapter().getItemCount());

        // A RecyclerView only creates view holders after measure and layout, so the grid gets an
        // exact 1080 by 1920 size; without this, findViewHolderForAdapterPosition would return
        // null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Idling the main looper runs any work the click left pending before the result is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // Position 1 was tapped, so the colour must equal palette[1]. The default 0 would come
        // back only if the extra were absent.
        assertEquals(palette[1], result.getIntExtra("wallpaper_color", 0));
        assertEquals(7, result.getIntExtra("request_code", -1));
    }
}
