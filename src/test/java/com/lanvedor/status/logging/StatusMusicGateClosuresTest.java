/*
 * Checks that two closures, the stats manager's stop-viewer-session closure and the impression
 * logger's post-impression closure, record per status whether its embedded song may play under
 * MusicGating. The test first turns one AB config flag on, sets a "de" SIM country and stores a
 * country list of "DE". It then runs each closure to completion with runBlocking through
 * ContextSwitcher.block. A status whose music carries "us" comes out enabled and one carrying "de"
 * disabled. A status with no music leaves the field null.
 */
package com.lanvedor.status.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import X.AbConfig;
import X.ApplicationComponent;
import X.ContextSwitcher;
import X.EmbeddedMusic;
import X.EventLogger;
import X.MediaStatusModel;
import X.StatusImpressionEvent;
import X.StatusItemView;
import X.StatusModel;
import X.StatusViewerImpressionLoggerImpl;
import X.StatusesStatsManager;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.lanvedor.home.ui.HomeActivity;
import com.lanvedor.productinfra.music.api.MusicRepository;
import com.lanvedor.productinfra.music.gating.MusicGating;
import com.lanvedor.status.logging.merlin.StatusViewerImpressionLoggerImplLogStatusPostImpressionEventClosure1x1x2;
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

/** The status stats and impression closures record whether a status's song may play. */
@RunWith(RobolectricTestRunner.class)
public class StatusMusicGateClosuresTest {

    /**
     * Builds a media status whose embedded music holds the given country codes as UTF-8 bytes; the
     * status's first constructor argument is null.
     */
    private static MediaStatusModel status(String songCodes) {
        EmbeddedMusic music = new EmbeddedMusic();
        music.countryCodeBytes = songCodes.getBytes(StandardCharsets.UTF_8);
        return new MediaStatusModel(null, music);
    }

    @Test
    public void closuresRecordMusicGate() throws InterruptedException {
        HomeActivity home = StartApp.launch();
        // Binds an AbConfig whose getLong returns 1 for id 10970 and defers to the base class for
        // every other id.
        ApplicationComponent.of(home).bindInstance(AbConfig.class, new AbConfig() {
            @Override
            public long getLong(int id) {
                return id == 10970 ? 1L : super.getLong(id);
            }
        });
        // The SIM country and the stored country list are both set before MusicGating is created
        // and before any closure runs.
        Shadows.shadowOf((TelephonyManager) home.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("de");
        new MusicRepository(home).storeCountryList(new HashSet<>(Arrays.asList("DE")));
        MusicGating gating = new MusicGating();

        // The stats manager receives the gating through a supplier lambda that returns the single
        // instance created above, plus a new EventLogger.
        StatusesStatsManager stats = new StatusesStatsManager(() -> gating, new EventLogger());
        StatusItemView playable = new StatusItemView();
        StatusItemView blocked = new StatusItemView();
        StatusItemView noSong = new StatusItemView();
        // Each runBlocking call finishes its closure before returning, so each view's musicEnabled
        // is already written when the asserts read it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block(new StatusesStatsManagerStopViewerSessionClosure1x1x1(status("us"), stats, playable, null)));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block(new StatusesStatsManagerStopViewerSessionClosure1x1x1(status("de"), stats, blocked, null)));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block(new StatusesStatsManagerStopViewerSessionClosure1x1x1(new StatusModel(null), stats, noSong, null)));
        assertEquals(Boolean.TRUE, playable.musicEnabled);
        assertEquals(Boolean.FALSE, blocked.musicEnabled);
        // A plain StatusModel carries no embedded music, and its view's Boolean stays null rather
        // than becoming false.
        assertNull(noSong.musicEnabled);

        // The impression logger's closure gets a "de" status and the same gating, and must write
        // the same false into the event.
        StatusImpressionEvent event = new StatusImpressionEvent();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block(new StatusViewerImpressionLoggerImplLogStatusPostImpressionEventClosure1x1x2(
                        event, status("de"), new StatusViewerImpressionLoggerImpl(() -> gating), null)));
        assertEquals(Boolean.FALSE, event.musicEnabled);
    }
}
