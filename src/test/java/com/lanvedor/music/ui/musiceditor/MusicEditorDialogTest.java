/*
 * Opens the music editor dialog over a bare host activity, passing one song and a snippet timer
 * duration. It checks the title shown, presses Done, and reads the chosen snippet from the editor
 * view model scoped to the host activity.
 */
package com.lanvedor.music.ui.musiceditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import X.ActivityBase;
import X.Constants;
import X.MusicEditorViewModel;
import X.MusicItem;
import X.SeekBarState;

/** The music editor shows the chosen song, and Done keeps the snippet (result page) and closes. */
@RunWith(RobolectricTestRunner.class)
public class MusicEditorDialogTest {

    /**
     * Five idle passes, so work that posts further work also finishes before the checks run.
     */
    private static void idle() {
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void doneKeepsTheSnippetAndCloses() {
        ActivityBase host = Robolectric.buildActivity(ActivityBase.class).setup().get();
        // The editor's buttons are Material buttons, which the app's Material theme styles.
        host.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        host.setContentView(new FrameLayout(host));

        MusicEditorDialog dialog = new MusicEditorDialog();
        Bundle args = new Bundle();
        // The song goes in as a parcelable under "music_item", with a title and an artist and the
        // other three fields null.
        args.putParcelable("music_item", new MusicItem("Blue Sky", "Ana", null, null, null));
        // 30000 ms is a 30 second snippet timer.
        args.putLong("music_snippet_timer_duration", 30000L);
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), "music_editor");
        idle();
        // The dialog shows the song's title.
        assertEquals("Blue Sky", dialog.titleText.getText().toString());

        dialog.doneButton.performClick();
        idle();

        // The view model is fetched from the host activity, the owner the check relies on to see
        // what Done stored.
        MusicEditorViewModel editor = new ViewModelProvider(host).get(MusicEditorViewModel.class);
        SeekBarState snippet = (SeekBarState) editor.selectedSnippet.getValue();
        // Done sets the snippet to the result page and marks it inactive.
        assertSame(Constants.RESULT_PAGE, snippet.snippetId);
        assertFalse(snippet.active);
        // Done also closes the dialog.
        assertFalse(dialog.isAdded());
    }
}
