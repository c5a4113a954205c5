/*
 * Adds the sources list fragment directly to the home activity with two URLs and checks that its
 * adapter has one item per URL. It then lays the RecyclerView out so the rows are bound and clicks
 * the second row. The next activity started from home should be an ACTION_VIEW intent for that
 * row's URL.
 */
package com.lanvedor.plugins;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

/** The AI answer's sources list: one row per cited source; a tap opens the source. */
@RunWith(RobolectricTestRunner.class)
public class AiSearchSourcesFragmentTest {

    @Test
    public void listsTheSourcesAndOpensTheOneTapped() {
        HomeActivity home = StartApp.launch();
        AiSearchSourcesFragment fragment = new AiSearchSourcesFragment(0);
        Bundle arguments = new Bundle();
        SearchSourcesArgs.putSources(arguments, new ArrayList<>(Arrays.asList("https://example.org/a", "https://example.com/b")));
        fragment.setArguments(arguments);
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();

        RecyclerView list = fragment.requireView().findViewById(R.id.link_sources_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // Without a measure and layout, here at 1080 by 1920, no view holders are bound and
        // findViewHolderForAdapterPosition(1) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The intent is recorded on the host activity, home, so shadowOf(home) reads it even
        // though the click happened in the fragment.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // Row 1 opens the second URL, matching the order the list was given in.
        assertEquals("https://example.com/b", opened.getDataString());
    }
}
