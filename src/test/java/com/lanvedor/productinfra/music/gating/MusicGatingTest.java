/*
 * Checks song country gating against a SIM country, a config override and a stored country list.
 * blocked() wraps the suspend check in a blocking call and builds an embedded song whose country
 * codes are the UTF-8 bytes of the given string, or passes no song for null. The assertions run in
 * order against shared repository state, so each expectation depends on the list stored before it.
 */
package com.lanvedor.productinfra.music.gating;

import static org.junit.Assert.assertEquals;

import X.AbConfig;
import X.ApplicationComponent;
import X.ContextSwitcher;
import X.EmbeddedMusic;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.lanvedor.home.ui.HomeActivity;
import com.lanvedor.productinfra.music.api.MusicRepository;
import com.pelnerio.StartApp;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** A status song is blocked where music is not offered, or where the song itself is blocked. */
@RunWith(RobolectricTestRunner.class)
public class MusicGatingTest {

    /**
     * A null songCodes means no embedded music at all; an empty string gives a song with zero code
     * bytes.
     */
    private static Object blocked(MusicGating gating, String songCodes) throws InterruptedException {
        EmbeddedMusic music = songCodes == null ? null : new EmbeddedMusic();
        if (music != null) {
            music.countryCodeBytes = songCodes.getBytes(StandardCharsets.UTF_8);
        }
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block((scope, cont) -> gating.isSongCountryBlocked(music, (X.Continuation) cont)));
    }

    @Test
    public void songsAreBlockedByCountryListAndSongCodes() throws InterruptedException {
        HomeActivity home = StartApp.launch();
        // Only config id 10970 is forced to 1; every other id falls through to the default
        // implementation.
        ApplicationComponent.of(home).bindInstance(AbConfig.class, new AbConfig() {
            @Override
            public long getLong(int id) {
                return id == 10970 ? 1L : super.getLong(id);
            }
        });
        // The SIM country is de, which the stored lists below either include or leave out.
        Shadows.shadowOf((TelephonyManager) home.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("de");
        MusicGating gating = new MusicGating();

        assertEquals(false, blocked(gating, null));
        // Before any country list is stored, a song with codes is expected to be blocked.
        assertEquals(true, blocked(gating, "usfr"));   // no country list yet
        new MusicRepository(home).storeCountryList(new HashSet<>(Arrays.asList("DE", "FR")));
        // With DE and FR stored, "usfr" passes but "usde" is blocked. So, as the test expects, the
        // song's codes are read as two-letter pairs, and the SIM country among them blocks the
        // song.
        assertEquals(false, blocked(gating, "usfr"));
        assertEquals(true, blocked(gating, "usde"));
        // A song with no codes is expected to pass while the SIM country is in the list.
        assertEquals(false, blocked(gating, ""));
        // Once de is left out of the list, even a song whose codes omit de is expected to be
        // blocked.
        new MusicRepository(home).storeCountryList(new HashSet<>(Arrays.asList("FR")));
        assertEquals(true, blocked(gating, "us"));
    }
}
