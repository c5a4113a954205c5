/*
 * Adds a CaptionFragment over the home screen with "Sunset" as the shared text and checks that
 * this becomes the caption's plain text. The test then installs a callback that records every
 * caption change and a "done" marker. It sets new text and fires the send action, so both events
 * are recorded in order. Last, it moves setAddButtonState through 1, 3 and 0 and checks the
 * progress holder's visibility and activation and whether the add button is enabled.
 */
package com.lanvedor.mediacomposer.ui.caption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.CaptionCallback;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.StartApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The composer's caption over the home screen: it starts with the shared text, reports typing, and shows the add button's states. */
@RunWith(RobolectricTestRunner.class)
public class CaptionFragmentTest {

    @Test
    public void captionStartsWithTheSharedTextAndFollowsTheAddButtonState() {
        HomeActivity home = StartApp.launch();
        CaptionFragment caption = new CaptionFragment();
        Bundle args = new Bundle();
        // The key is the string value of Intent.EXTRA_TEXT, the standard extra for shared text.
        args.putString("android.intent.extra.TEXT", "Sunset");
        caption.setArguments(args);
        // commitNow runs the transaction at once, so the fragment's view exists by the next lines.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, caption).commitNow();
        ShadowLooper.idleMainLooper();
        assertEquals("Sunset", caption.getCaptionData().plainText);

        List<String> heard = new ArrayList<>();
        // Installed after the initial text was set, and the expected list below has no "Sunset"
        // entry, so setting the initial text is not reported to this callback.
        caption.setupEntryListeners(new CaptionCallback() {
            @Override
            public void onCaptionChanged(CharSequence text) {
                heard.add(text.toString());
            }

            @Override
            public void onCaptionDone() {
                heard.add("done");
            }

            @Override
            public boolean onCaptionBack() {
                return false;
            }
        });
        caption.getCaptionView().setCaptionText("Sunset at the beach");
        // The send action finishes the caption, which is recorded as "done" right after the text
        // change.
        caption.getCaptionView().captionEditText.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("[Sunset at the beach, done]", heard.toString());

        // In state 1 the progress holder is shown but not yet activated.
        caption.setAddButtonState(1);
        View progress = caption.getCaptionView().addButtonProgressHolder.getView();
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertFalse(progress.isActivated());
        // State 3 activates the progress holder and disables the add button.
        caption.setAddButtonState(3);
        assertTrue(progress.isActivated());
        assertFalse(caption.getAddButton().isEnabled());
        // State 0 brings the add button back to enabled and hides the progress holder.
        caption.setAddButtonState(0);
        assertTrue(caption.getAddButton().isEnabled());
        assertEquals(View.GONE, progress.getVisibility());
    }
}
