/*
 * Stores two songs in the music repository that the service registry returns, then shows the
 * browse sheet on a bare host activity and follows its list. Typing a query narrows the list, and
 * tapping a row sends the song back as a fragment result and closes the sheet. idle repeats the
 * main-looper pass so that work posted by earlier work also completes before each check.
 */
package com.lanvedor.music.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.lanvedor.productinfra.music.api.MusicRepository;

import X.ActivityBase;
import X.ServiceRegistry;
import X.SongInfo;

/** The music browse sheet lists the catalogue's songs, filters them by the query and hands back the song tapped. */
@RunWith(RobolectricTestRunner.class)
public class MusicBrowseFragmentTest {

    /**
     * Five idle passes, so work that posts further work also finishes before the checks run.
     */
    private static void idle() {
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void searchingThenTappingASongHandsItBack() {
        // The songs are stored before the sheet opens, so the first listing already holds both.
        MusicRepository repository = (MusicRepository) ServiceRegistry.get(49265);
        repository.storeSongs(Arrays.asList(
                new SongInfo("1", "Blue Sky", "Ana", null),
                new SongInfo("2", "Night Drive", "Ben", null)));
        ActivityBase host = Robolectric.buildActivity(ActivityBase.class).setup().get();
        host.setContentView(new FrameLayout(host));
        AtomicReference<SongInfo> picked = new AtomicReference<>();
        // The chosen song comes back under "music_browse_result" with the song in "song"; the
        // listener is bound to the host's lifecycle.
        host.getSupportFragmentManager().setFragmentResultListener("music_browse_result", host,
                (key, result) -> picked.set((SongInfo) result.getSerializable("song")));

        MusicBrowseFragment sheet = new MusicBrowseFragment();
        Bundle args = new Bundle();
        // The sheet gets a session id of 7 as a long argument.
        args.putLong("journey_session_id", 7L);
        sheet.setArguments(args);
        sheet.show(host.getSupportFragmentManager(), "music_browse");
        idle();
        // Both stored songs are listed.
        assertEquals(2, sheet.recyclerView.getAdapter().getItemCount());

        // Sends the query straight through the sheet's query listener; "night" matches only "Night
        // Drive", so matching ignores letter case.
        new X.QueryChangeListener(sheet, 1).invoke("night");
        idle();
        assertEquals(1, sheet.recyclerView.getAdapter().getItemCount());
        // Measuring and laying out the list creates its row views, so the first child can be read.
        sheet.recyclerView.measure(0, 0);
        sheet.recyclerView.layout(0, 0, 1000, 1000);
        TextView row = (TextView) sheet.recyclerView.getChildAt(0);
        // Each row shows the title, a middle dot, then the artist.
        assertEquals("Night Drive \u00b7 Ben", row.getText().toString());

        row.performClick();
        idle();
        // The tap returns the song with id "2", closes the sheet and sets its navigating-away
        // flag.
        assertEquals("2", picked.get().id);
        assertFalse(sheet.isAdded());
        assertTrue(sheet.isNavigatingAway);
    }
}
