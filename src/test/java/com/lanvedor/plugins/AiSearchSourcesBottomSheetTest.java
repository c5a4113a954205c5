/*
 * Shows the sources bottom sheet over the home activity with two source URLs in its arguments. It
 * checks that the AiSearchSourcesFragment in the sheet's fragment_container received the same list
 * through its own arguments, and that the sheet's close button removes the sheet.
 */
package com.lanvedor.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.R;
import com.pelnerio.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

import X.SearchSourcesArgs;

/** The AI answer's sources sheet: it shows the sources list with the sheet's sources; its close button closes it. */
@RunWith(RobolectricTestRunner.class)
public class AiSearchSourcesBottomSheetTest {

    @Test
    public void showsTheSourcesListAndClosesFromItsButton() {
        HomeActivity home = StartApp.launch();
        AiSearchSourcesBottomSheet sheet = new AiSearchSourcesBottomSheet();
        Bundle arguments = new Bundle();
        SearchSourcesArgs.putSources(arguments, new ArrayList<>(Arrays.asList("https://example.org/a", "https://example.com/b")));
        sheet.setArguments(arguments);
        sheet.show(home.getSupportFragmentManager(), "ai_search_sources");
        // show commits asynchronously, so the main looper must be idled before the child fragment
        // and the sheet's view exist.
        ShadowLooper.idleMainLooper();

        // The list fragment is looked up in the sheet's child fragment manager, not the
        // activity's.
        AiSearchSourcesFragment list = (AiSearchSourcesFragment) sheet.getChildFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(new ArrayList<>(Arrays.asList("https://example.org/a", "https://example.com/b")),
                SearchSourcesArgs.getSources(list.requireArguments()));
        assertTrue(sheet.isAdded());

        sheet.requireView().findViewById(R.id.close_button).performClick();
        ShadowLooper.idleMainLooper();
        // The close button's dismissal is also posted, so the looper is idled again before
        // checking.
        assertFalse(sheet.isAdded());
    }
}
