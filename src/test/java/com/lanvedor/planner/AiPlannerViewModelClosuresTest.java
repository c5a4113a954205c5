/*
 * Runs three AiPlannerViewModel coroutine bodies in sequence with runBlocking; each is built
 * directly from its class with a null completion and invoked on the blocking scope. The order
 * matters. The stop body writes CANCELED for message row 42 into AiPlannerStore. The update body
 * then puts that status into planningStatusFlow. The data body loads the message from the
 * repository into messageFlow.
 */
package com.lanvedor.planner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import X.AiPlannerMessage;
import X.AiPlannerMessageRepository;
import X.AiPlannerStore;
import X.AiPlannerViewModel;
import X.PlanningStatus;
import X.SuspendLambda;

/** The AI planner's stop button stores the planning as canceled and emits that status; loading emits the message. */
@RunWith(RobolectricTestRunner.class)
public class AiPlannerViewModelClosuresTest {

    @Test
    public void stoppingCancelsThePlanningAndEmitsTheStatus() throws Exception {
        AiPlannerStore store = new AiPlannerStore(RuntimeEnvironment.getApplication());
        AiPlannerMessageRepository messages = new AiPlannerMessageRepository();
        messages.putMessage(new AiPlannerMessage(42L, "Plan a trip"));
        AiPlannerViewModel viewModel = new AiPlannerViewModel(store, messages);
        // The row id links the view model to message 42 in the repository and to the status key
        // checked below.
        viewModel.messageRowId = 42L;
        // No status exists before stopping, so the CANCELED value read afterwards can only come
        // from the stop body.
        assertNull(store.getPlanningStatus(42L));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, k) -> new AiPlannerViewModel$onStopButtonClicked$1(viewModel, null).invoke(scope, SuspendLambda.handle(k)));
        assertEquals(Integer.valueOf(PlanningStatus.CANCELED.value), store.getPlanningStatus(42L));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, k) -> new AiPlannerViewModel$updateMessagePlanningStatus$1(viewModel, null).invoke(scope, SuspendLambda.handle(k)));
        // The newest emission is the last element of the replay cache, so the check reads index
        // size minus one.
        List<Object> status = viewModel.planningStatusFlow.getReplayCache();
        assertEquals(Integer.valueOf(PlanningStatus.CANCELED.value), status.get(status.size() - 1));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, k) -> new AiPlannerViewModel$updateData$1(viewModel, null).invoke(scope, SuspendLambda.handle(k)));
        assertEquals("Plan a trip", ((AiPlannerMessage) viewModel.messageFlow.getReplayCache().get(0)).text);
    }
}
