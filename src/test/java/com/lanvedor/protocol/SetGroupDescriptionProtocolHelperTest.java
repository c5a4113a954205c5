/*
 * Runs the description-setting closure twice for one group, blocking on each run, and reads the
 * outcome from the state held by the shared callback's owner. The first run must end in the
 * success singleton. The second run uses the same nulls but a different text, and it must end in
 * an IOException whose message ends with a 409 status. Helper and callback are reused, so the
 * second check reads the value the second run wrote over the first.
 */
package com.lanvedor.protocol;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import X.ConnectionHelper;
import X.ContextSwitcher;
import X.DescriptionUpdateCallbackImpl;
import X.GroupJid;
import X.ProtocolClient;
import X.SuccessState;
import X._0nt;

import java.io.IOException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A group's description is set through the protocol helper; a change that replaces an outdated id is refused. */
@RunWith(RobolectricTestRunner.class)
public class SetGroupDescriptionProtocolHelperTest {

    @Test
    public void setsTheDescriptionAndRefusesAnOutdatedChange() throws Exception {
        SetGroupDescriptionProtocolHelper helper = new SetGroupDescriptionProtocolHelper(
                new ProtocolClient(), new _0nt(Dispatchers.getIO()), new ConnectionHelper());
        GroupJid group = new GroupJid("120363000000000001");
        DescriptionUpdateCallbackImpl callback = new DescriptionUpdateCallbackImpl(new DescriptionUpdateCallbackImpl.Owner());

        // runBlocking keeps the test thread waiting until the wrapped closure finishes, so the
        // state read next is the run's final outcome rather than a pending one.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(
                new SetGroupDescriptionProtocolHelperSendSetSubgroupDescriptionAsyncClosure(group, callback, helper, null, "Weekly plans", null)));
        assertSame(SuccessState.INSTANCE, callback.owner.resultState.getValue());

        // A second change that still names no previous description conflicts with the one just set.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(
                new SetGroupDescriptionProtocolHelperSendSetSubgroupDescriptionAsyncClosure(group, callback, helper, null, "Other plans", null)));
        Object state = callback.owner.resultState.getValue();
        assertTrue(String.valueOf(state), state instanceof IOException);
        // Only the suffix is checked, so any text the helper puts before the status does not
        // matter.
        assertTrue(((IOException) state).getMessage(), ((IOException) state).getMessage().endsWith("failed with 409"));
    }
}
