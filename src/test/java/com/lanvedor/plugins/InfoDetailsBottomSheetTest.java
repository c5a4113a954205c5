/*
 * Shows the AI processing info sheet over the home activity, finds the clickable spans in its
 * description and invokes the first one. It expects the private processing settings activity to be
 * started, matched by class name. It then clicks the learn-more button and expects an ACTION_VIEW
 * intent whose URI ends with the path segment checked below.
 */
package com.lanvedor.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.R;
import com.pelnerio.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The AI processing info sheet over the home screen: its link opens the private processing settings, learn-more the help article. */
@RunWith(RobolectricTestRunner.class)
public class InfoDetailsBottomSheetTest {

    @Test
    public void linkOpensPrivateProcessingSettingsAndLearnMoreOpensTheArticle() {
        HomeActivity home = StartApp.launch();
        InfoDetailsBottomSheet sheet = new InfoDetailsBottomSheet();
        sheet.show(home.getSupportFragmentManager(), "info_details");
        ShadowLooper.idleMainLooper();

        TextView description = sheet.requireView().findViewById(R.id.ai_processing_description);
        // The description's links are ClickableSpan objects in its Spanned text; calling a span's
        // onClick directly triggers the link without locating its position in the text.
        Spanned text = (Spanned) description.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // At least one link must exist; only the first is clicked and checked.
        assertTrue(links.length > 0);
        links[0].onClick(description);
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals("com.lanvedor.metaai.summarization.SettingsChatPrivateProcessingActivity",
                settings.getComponent().getClassName());

        sheet.requireView().findViewById(R.id.ai_processing_learn_more_btn).performClick();
        // Each getNextStartedActivity call removes one intent from the queue, so this reads the
        // article intent and not the settings one.
        Intent article = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, article.getAction());
        assertTrue(article.getData().toString().endsWith("/2089630958184255"));
    }
}
