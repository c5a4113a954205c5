/*
 * Calls the suspend method shouldAnimateBanner through runBlocking and checks its Boolean answer
 * for calls seen and not seen before. Every check uses a new AnimateBannerUseCase, so the test
 * expects the record of animated calls to outlive a single instance.
 */
package com.lanvedor.calling.ui.banner.viewmodel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import X.CallInfo;
import X.CallState;
import X.ContextSwitcher;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The minimized call banner animates its entry only the first time for a call. */
@RunWith(RobolectricTestRunner.class)
public class AnimateBannerUseCaseTest {

    /**
     * Hands the coroutine's continuation to the suspend method, so runBlocking returns its result.
     */
    private static Object shouldAnimate(AnimateBannerUseCase useCase, CallInfo call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block((scope, continuation) -> useCase.shouldAnimateBanner(call, (X.Continuation) continuation)));
    }

    @Test
    public void animatesOnlyTheFirstEntryOfACall() throws Exception {
        CallInfo call = new CallInfo("call-1");
        call.callState = CallState.CALLING;

        assertEquals(Boolean.TRUE, shouldAnimate(new AnimateBannerUseCase(), call));
        // The same call id comes again, so the answer is FALSE.
        assertEquals(Boolean.FALSE, shouldAnimate(new AnimateBannerUseCase(), call));

        CallInfo incoming = new CallInfo("call-2");
        incoming.callState = CallState.RECEIVED_CALL;
        // A different call id, here in RECEIVED_CALL, animates again.
        assertEquals(Boolean.TRUE, shouldAnimate(new AnimateBannerUseCase(), incoming));
    }
}
