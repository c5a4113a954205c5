/*
 * Shows the song attribution sheet over a launched home activity, with the song passed in as a
 * serializable argument, and checks which of the sheet's views it fills, shows or hides. Each step
 * idles the main looper so the show or dismiss transaction and the view setup have run before the
 * views are read. One test closes the sheet from its close button, and the other checks that the
 * explicit badge stays hidden for a song without the flag.
 */
package com.lanvedor.music.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.R;
import com.pelnerio.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import X.EmbeddedMusic;

/**
 * The song attribution sheet over the home screen: it shows the song's title and artist, the
 * artwork placeholder when the song has no artwork to download, and closes from its close button.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicAttributionFragmentTest {
    static {
        // The static block sets this kotlinx coroutines property before any test runs, turning off
        // its fast service loader.
        System.setProperty("kotlinx.coroutines.fast.service.loader", "false");
    }

    @Test
    public void showsTheSongAndCloses() {
        // The sheet is shown through the home activity's fragment manager.
        HomeActivity home = StartApp.launch();
        EmbeddedMusic music = new EmbeddedMusic();
        music.songTitle = "Blue Morning";
        music.artistName = "The Lanterns";
        // Only the explicit flag drives the badge checked below.
        music.isExplicit = true;
        Bundle args = new Bundle();
        // The sheet reads the song from the "embedded_music" argument.
        args.putSerializable("embedded_music", music);
        MusicAttributionFragment sheet = new MusicAttributionFragment();
        sheet.setArguments(args);
        sheet.show(home.getSupportFragmentManager(), "music_attribution");
        // Runs the queued main-looper work so the show transaction commits and the views exist
        // before they are read.
        ShadowLooper.idleMainLooper();

        View root = sheet.requireView();
        assertEquals("Blue Morning", ((TextView) root.findViewById(R.id.attribution_song_title)).getText().toString());
        assertEquals("The Lanterns", ((TextView) root.findViewById(R.id.attribution_artist_name)).getText().toString());
        // isExplicit was set to true, so the badge is visible.
        assertEquals(View.VISIBLE, root.findViewById(R.id.attribution_explicit).getVisibility());
        // no artwork to download: the placeholder icon replaces the progress bar
        assertEquals(View.VISIBLE, root.findViewById(R.id.attribution_artwork_icon).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.attribution_artwork_loading).getVisibility());
        // without a thumbnail there is no overflow menu
        assertEquals(View.GONE, root.findViewById(R.id.attribution_overflow_menu).getVisibility());

        // The click dismisses the sheet, and idling runs the dismissal before isAdded is checked.
        root.findViewById(R.id.attribution_close).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(sheet.isAdded());
    }

    @Test
    public void hidesTheExplicitBadgeForACleanSong() {
        Bundle args = new Bundle();
        // A fresh EmbeddedMusic with isExplicit never set.
        args.putSerializable("embedded_music", new EmbeddedMusic());
        MusicAttributionFragment sheet = new MusicAttributionFragment();
        sheet.setArguments(args);
        sheet.show(StartApp.launch().getSupportFragmentManager(), "music_attribution");
        ShadowLooper.idleMainLooper();
        // With the flag left unset, the badge is GONE.
        assertEquals(View.GONE, sheet.requireView().findViewById(R.id.attribution_explicit).getVisibility());
    }
}
