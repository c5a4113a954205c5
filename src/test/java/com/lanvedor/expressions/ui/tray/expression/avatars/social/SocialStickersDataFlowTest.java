/*
 * Drives the social stickers data flow's closures directly, with a collector that records each
 * emitted value in order. rowStates runs the observe closure twice on a flow built with two avatar
 * items. With a null id it emits only the empty state; with id "1000" it emits a loading state of
 * 2, then empty. The second test runs the id fetcher for a chat and expects it to emit null and
 * leave the shared reference's element null.
 */
package com.lanvedor.expressions.ui.tray.expression.avatars.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import X.AvatarCollection;
import X.FlowCollector;
import X.ObjectRef;
import X.SocialAccountHolder;
import X.SocialStickersDataFlow;
import X.SocialStickersEmpty;
import X.SocialStickersLoading;
import X.SocialStickersRepository;

import com.lanvedor.jid.UserJid;
import com.lanvedor.productinfra.avatar.data.AvatarStickersRepository;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The social-stickers row: with no Facebook id for the chat it is empty; with one it shows
 * placeholders and, when the stickers can't be fetched, ends empty; a chat whose id can't be
 * fetched gets no id.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialStickersDataFlowTest {

    /**
     * JUnit creates a new test object for each test method, so each test starts with an empty
     * list; rowStates clears it between its own two runs.
     */
    private final List<Object> emitted = new ArrayList<>();
    /**
     * Adapts a kotlinx collector lambda, which appends each value and returns Unit, to the
     * program's FlowCollector type.
     */
    private final FlowCollector collector = FlowCollector.of((kotlinx.coroutines.flow.FlowCollector<Object>) (value, c) -> {
        emitted.add(value);
        return kotlin.Unit.INSTANCE;
    });

    /** Runs the body in a coroutine whose continuation has the program's type (as its launchers give it). */
    private static void run(X.Function2 body) throws Exception {
        // runBlocking returns only once the body completes, so every emitted value is recorded
        // before the assertions.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, X.ContextSwitcher.block(body));
    }

    private static SocialStickersDataFlow dataFlow() {
        AvatarCollection avatars = new AvatarCollection();
        // Two avatar items; rowStates expects SocialStickersLoading(2), matching this count.
        avatars.getItems().add("wave");
        avatars.getItems().add("laugh");
        return new SocialStickersDataFlow(new SocialStickersRepository(RuntimeEnvironment.getApplication()),
                new AvatarStickersRepository(), avatars, new SocialAccountHolder());
    }

    @Test
    public void rowStates() throws Exception {
        SocialStickersDataFlow flow = dataFlow();
        run((s, c) -> new SocialStickersDataFlowObserveSocialStickersClosure(flow, null).invoke(collector, null, null, c));
        assertEquals(1, emitted.size());
        assertSame(SocialStickersEmpty.INSTANCE, emitted.get(0));

        emitted.clear();
        run((s, c) -> new SocialStickersDataFlowObserveSocialStickersClosure(flow, null).invoke(collector, "1000", null, c));
        // The loading value is compared by equals with a fresh instance, so its class must define
        // value equality for this to pass.
        assertEquals(new SocialStickersLoading(2), emitted.get(0));
        assertSame(SocialStickersEmpty.INSTANCE, emitted.get(1));
    }

    @Test
    public void unreachableServiceGivesNoFacebookId() throws Exception {
        SocialStickersDataFlow flow = dataFlow();
        // The fetcher writes its result into this reference's element, which the test reads after
        // the run.
        ObjectRef chatFbId = new ObjectRef();
        UserJid chat = UserJid.parse("15550000031@s.whatsapp.net");
        // The fetcher gets the flow, the chat, the reference and the collector; per the test name,
        // the service cannot be reached here.
        run((s, c) -> new ChatFbIdFetcher(flow, chat, null, chatFbId, collector).invoke(s, c));
        assertEquals(1, emitted.size());
        assertNull(emitted.get(0));
        assertNull(chatFbId.element);
    }
}
