/*
 * Launches the app, then asks the protocol helper to enable history sharing for a group address
 * and for a single user's address. It checks the success and failure singletons the helper returns
 * and the shared flag left on the sender. The enable helper runs enableGroupHistory under
 * runBlocking, adapts the continuation with SuspendLambda.handle and passes true as the last
 * argument.
 */
package com.lanvedor.grouphistory.xmpp;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import X.EnableGroupHistoryFailure;
import X.EnableGroupHistorySuccess;
import X.Jid;
import X.SuspendLambda;
import X.XmppRequest;
import X.XmppSender;

import com.pelnerio.StartApp;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Turning a group's history sharing on: the server accepts it for a group and refuses it for a person. */
@RunWith(RobolectricTestRunner.class)
public class EnableGroupHistoryProtocolHelperTest {

    private static Object enable(EnableGroupHistoryProtocolHelper helper, Jid to) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2<Object, Object, Object>) (scope, continuation) ->
                helper.enableGroupHistory(new XmppRequest(to), SuspendLambda.handle((kotlin.coroutines.Continuation) continuation), true));
    }

    @Test
    public void groupHistoryIsTurnedOn() throws Exception {
        StartApp.launch();
        EnableGroupHistoryProtocolHelper helper = new EnableGroupHistoryProtocolHelper();
        Jid group = Jid.fromString("120363000000000002@g.us");

        // Both outcomes are singleton INSTANCE objects, so assertSame identifies them. The shared
        // flag on XmppSender is checked for the group address only.
        assertSame(EnableGroupHistorySuccess.INSTANCE, enable(helper, group));
        assertTrue(XmppSender.isHistoryShared(group));
        assertSame(EnableGroupHistoryFailure.INSTANCE, enable(helper, Jid.fromString("15550004444@s.whatsapp.net")));
    }
}
