/*
 * Shows the terms bottom sheet over the home activity and checks that it builds one row per entry
 * in InlineTosLink.LINKS, each showing that link's string. The second row's text carries exactly
 * one clickable span. Clicking that span starts an activity for that link's url and dismisses the
 * sheet.
 */
package com.lanvedor.bot.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.R;
import com.pelnerio.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import X.InlineTosLink;

/** The bot's AI terms sheet shown over the home screen: one row per terms link, each opening its page. */
@RunWith(RobolectricTestRunner.class)
public class BotInlineToSSystemMessageBottomSheetTest {
    static {
        // kotlinx's fast service loader skips META-INF/services when it sees Android classes, so
        // Dispatchers.Main (X.MainLooperDispatcherFactory) is found only through the plain loader.
        System.setProperty("kotlinx.coroutines.fast.service.loader", "false");
    }

    @Test
    public void inlineTermsSheetListsLinksThatOpenTheirPages() {
        HomeActivity home = StartApp.launch();
        BotInlineToSSystemMessageBottomSheet sheet = new BotInlineToSSystemMessageBottomSheet();
        sheet.show(home.getSupportFragmentManager(), "bot_inline_tos");
        // Idling runs the show transaction, so requireView() returns the sheet's view.
        ShadowLooper.idleMainLooper();

        ViewGroup rows = sheet.requireView().findViewById(R.id.inline_tos_links_container);
        assertEquals(InlineTosLink.LINKS.size(), rows.getChildCount());
        TextView second = rows.getChildAt(1).findViewById(R.id.ai_inline_tos_descriptive);
        assertEquals(home.getString(InlineTosLink.LINKS.get(1).stringRes), second.getText().toString());

        // The row's text is Spanned, and that is where the clickable span is attached.
        Spanned text = (Spanned) second.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        // The span is clicked directly, since clicking the TextView as a whole would not go to a
        // particular span.
        links[0].onClick(second);
        ShadowLooper.idleMainLooper();
        Intent opened = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(InlineTosLink.LINKS.get(1).url, opened.getDataString());
        // The sheet may be either still being removed or already detached, depending on how far
        // its dismissal has run after the idle.
        assertTrue(sheet.isRemoving() || !sheet.isAdded());
    }
}
