/*
 * Binds a RewriteSuggestionTrayViewModel to a RewriteSuggestionTrayView inside a real activity,
 * sets its live values, and reads the tray's adapter list and chip group. Both values are set
 * before the main looper is idled. The test then clicks a chip to check that the selection shows
 * both on the chip and in the view model's intent options.
 */
package com.lanvedor.metaai.writewithai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.chip.Chip;
import com.pelnerio.R;

import X.FooterItem;
import X.RewriteSuggestionItem;
import X.RewriteSuggestionTrayView;
import X.RewriteUiStateSuggestions;
import X.ScreenLifecycleOwner;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The rewrite tray bound to its view model: the rewrites fill the list and the intents become chips that pick one. */
@RunWith(RobolectricTestRunner.class)
public class RewriteSuggestionTrayBindTest {
    static {
        System.setProperty("kotlinx.coroutines.fast.service.loader", "false");
    }

    @Test
    public void rewritesAndIntentsAreShown() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The tray is built under a Material Components theme, which material views such as Chip
        // require.
        RewriteSuggestionTrayView tray = new RewriteSuggestionTrayView(
                new ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light));
        RewriteSuggestionTrayViewModel viewModel = new RewriteSuggestionTrayViewModel();
        // The owner wraps the activity's lifecycle, which setup has already resumed, so observers
        // bound through it receive values.
        ScreenLifecycleOwner owner = activity::getLifecycle;
        viewModel.bind(tray, owner);

        viewModel.getRewriteState().setValue(new RewriteUiStateSuggestions(Arrays.asList("Hi there!", "Hello!"), false));
        viewModel.getIntentOptions().setValue(Arrays.asList(
                new RewriteIntentOption(R.string.ai_immersive_hide_character_action, false),
                new RewriteIntentOption(R.string.ai_immersive_hide_character_title, false)));
        // One idle delivers both values and runs any updates they post.
        ShadowLooper.idleMainLooper();

        List<Object> rows = tray.adapter.differ.currentItems;
        // Three rows: the two suggestions in order, then a footer.
        assertEquals(3, rows.size());
        assertEquals("Hello!", ((RewriteSuggestionItem) rows.get(1)).text);
        assertTrue(rows.get(2) instanceof FooterItem);
        // The chip group holds one chip for each intent option.
        assertEquals(2, tray.intentChips.getChildCount());

        ((Chip) tray.intentChips.getChildAt(1)).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(((Chip) tray.intentChips.getChildAt(1)).isChecked());
        assertTrue(viewModel.getIntentOptions().getValue().get(1).isSelected);
    }
}
