/*
 * Opens the transcription language picker under Robolectric, once with a selection key in its
 * intent and once without. With the key, the list has one header. Clicking the row just after the
 * header finishes the activity with RESULT_OK, a language tag, and the same key copied back.
 * Without the key, setup alone leaves the activity finishing.
 */
package com.lanvedor.ptt.language.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.pelnerio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The transcription language screen lists the supported languages and returns the one picked. */
@RunWith(RobolectricTestRunner.class)
public class TranscriptionChooseLanguageActivityTest {

    @Test
    public void pickingARowReturnsItsLanguage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TranscriptionChooseLanguageActivity.class)
                .putExtra("languageSelectionKey", "global");
        TranscriptionChooseLanguageActivity screen = Robolectric.buildActivity(TranscriptionChooseLanguageActivity.class, intent).setup().get();
        // Draining the main looper runs anything the activity posted during setup before the list
        // is inspected.
        ShadowLooper.idleMainLooper();

        ListView list = screen.findViewById(R.id.transcription_choose_language_list);
        int header = list.getHeaderViewsCount();
        assertEquals(1, header);
        // The adapter count of a list with headers includes the header, so a count above header +
        // 1 guarantees that the clicked position exists.
        assertTrue(list.getAdapter().getCount() > header + 1);

        // The position counts the header, so header + 1 is the second language row; the expected
        // es-US below ties the test to the list's order.
        list.performItemClick(null, header + 1, 0);
        ShadowLooper.idleMainLooper();

        ShadowActivity shadow = Shadows.shadowOf(screen);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("es-US", shadow.getResultIntent().getStringExtra("selectedLanguage"));
        // The key from the starting intent is copied unchanged into the result intent.
        assertEquals("global", shadow.getResultIntent().getStringExtra("languageSelectionKey"));
    }

    @Test
    public void withoutTheKeyTheScreenCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TranscriptionChooseLanguageActivity.class);
        TranscriptionChooseLanguageActivity screen = Robolectric.buildActivity(TranscriptionChooseLanguageActivity.class, intent).setup().get();
        // No extras at all are given, and setup is already enough for the activity to end itself.
        assertTrue(screen.isFinishing());
    }
}
