/*
 * Collects every event from the shared EventBus while a blocking call fetches a background URL for
 * one bot and persona. The collector is launched UNDISPATCHED on the Unconfined dispatcher, so it
 * is subscribed before the fetch begins and receives events in the order they are posted. The
 * fetch returns null. The bus receives a started event, then a result event with error code 1 and
 * outcome 1.
 */
package com.lanvedor.bot.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import X.BotPhotoFetchResult;
import X.BotPhotoFetchStarted;
import X.EventBus;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/** An immersive bot's background: with the bots' switch off no query goes out, and a started fetch ends as failed. */
@RunWith(RobolectricTestRunner.class)
public class BotPhotoUrlDownloaderTest {

    @Test
    public void switchedOffFetchPostsStartedThenFailed() throws InterruptedException {
        List<Object> events = new ArrayList<>();
        // UNDISPATCHED runs the collector at once up to its first suspension, so the first event
        // posted by the fetch is not missed.
        Job listening = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (scope, continuation) -> EventBus.getInstance().events.collect((event, c) -> {
                    events.add(event);
                    return kotlin.Unit.INSTANCE;
                }, continuation));
        BotPhotoUrlDownloader downloader = new BotPhotoUrlDownloader();

        Object url = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                downloader.fetchUrlForImmersiveBot("bot-7", "persona-7",
                        X.SuspendLambda.handle((kotlin.coroutines.Continuation) continuation)));
        // Cancelled after the fetch returns, so the list holds only the events from this fetch.
        listening.cancel(null);

        assertNull(url);
        assertEquals(2, events.size());
        assertEquals("persona-7", ((BotPhotoFetchStarted) events.get(0)).personaId);
        BotPhotoFetchResult result = (BotPhotoFetchResult) events.get(1);
        assertEquals("persona-7", result.personaId);
        assertEquals(Integer.valueOf(1), result.errorCode);
        assertTrue(result.outcome == 1);
    }
}
