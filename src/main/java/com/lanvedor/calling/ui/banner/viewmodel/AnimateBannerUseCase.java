/*
 * Decides whether the minimized banner should animate its entry for a call and, for incoming
 * calls, holds the answer back by two seconds. The call id last animated is kept in preferences,
 * and the first decision is cached in cachedAnimateResult for the life of this object.
 * shouldAnimateBanner is a suspend state machine whose ShouldAnimateBannerContinuation frame keeps
 * the label and the flag across the delay.
 */
package com.lanvedor.calling.ui.banner.viewmodel;

import X.AnimateBannerPreferences;
import X.CallInfo;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineDelay;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CursorUtils;
import X.Intrinsics;
import X.ResultUtils;
import X.ServiceLocator;
import X.ShouldAnimateBannerContinuation;

import X.CallState;

public final class AnimateBannerUseCase {

    /**
     * Once set, this is never cleared here, so every later call on this instance gets the first
     * answer, whatever call id it is given.
     */
    public Boolean cachedAnimateResult;
    public final AnimateBannerPreferences preferences = (AnimateBannerPreferences)ServiceLocator.get(67832);

    // Animates only the first banner entry for a call id; incoming calls wait 2 s first
    public final Object shouldAnimateBanner(CallInfo callinfo, Continuation continuation)
    {
        ShouldAnimateBannerContinuation frame;
        resume: {
            if(continuation instanceof ShouldAnimateBannerContinuation)
            {
                frame = (ShouldAnimateBannerContinuation)continuation;
                int label = frame.label;
                // A set top bit marks a frame being resumed, so the bit is cleared and the frame
                // reused. Otherwise a new frame is started.
                if((label & 0x80000000) != 0)
                {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new ShouldAnimateBannerContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        boolean flag;
        if(label != 0)
        {
            if(label != 1)
                throw CollectionUtils.illegalState();
            // When resumed after the delay, the flag saved in Z$0 is the answer.
            flag = frame.Z$0;
            ResultUtils.throwOnFailure(result);
        }
        else
        {
            ResultUtils.throwOnFailure(result);
            Boolean cached = cachedAnimateResult;
            if(cached != null)
            {
                flag = cached;
            }
            else
            {
                String s = callinfo.callId;
                Intrinsics.checkNotNull(s);
                AnimateBannerPreferences animatebannerpreferences = preferences;
                // Example: with "a" stored and call id "b", the result is true and "b" is stored.
                // A later instance asked about "b" then gets false.
                flag = !s.equals(AnimateBannerPreferences.getPreferences(animatebannerpreferences).getString("animated_banner_entry_for_callid", ""));
                if(flag)
                    CursorUtils.putString(AnimateBannerPreferences.getEditor(animatebannerpreferences), "animated_banner_entry_for_callid", s);
                cachedAnimateResult = flag;
            }
            if(flag)
            {
                CallState callstate = callinfo.callState;
                Intrinsics.checkNotNull(callstate);
                // Only RECEIVED_CALL waits. Other states, and any false answer, return at once.
                if(callstate == CallState.RECEIVED_CALL)
                {
                    frame.Z$0 = flag;
                    frame.label = 1;
                    // If delay returns without suspending, execution falls through and returns the
                    // flag right away.
                    if(CoroutineDelay.delay(frame, 2000L) == suspended)
                        return suspended;
                }
            }
        }
        return flag;
    }
}
