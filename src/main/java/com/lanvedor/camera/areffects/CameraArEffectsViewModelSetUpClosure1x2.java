/*
 * Logs a feedback code when a pair of AR effects events matches one of two patterns. The pair
 * arrives in L$0 through create and is split into first and second. If first is a selection event
 * and second is an active session change, the code logs 73. If first is a session event and second
 * is a selection of a generic effect, it logs 74. In both cases the session status ordinal must be
 * 2, 3 or 6. The block returns Unit without suspending.
 */
package com.lanvedor.camera.areffects;

import X.ArEffectGenericEffect;
import X.ArEffectSelectionEvent;
import X.ArEffectSessionChangedEvent;
import X.ArEffectSessionEvent;
import X.ArEffectSessionState;
import X.ArEffectsEvent;
import X.CameraArEffectsViewModel;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.NameValuePair;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class CameraArEffectsViewModelSetUpClosure1x2 extends SuspendLambda implements Function2 {
    /**
     * The event pair stored by create; first is tested as the newer event and second as the older.
     */
    public Object L$0;
    public int label;
    public final CameraArEffectsViewModel this$0;

    public CameraArEffectsViewModelSetUpClosure1x2(CameraArEffectsViewModel cameraArEffectsViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = cameraArEffectsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        CameraArEffectsViewModelSetUpClosure1x2 cameraArEffectsViewModelSetUpClosure1x2 = new CameraArEffectsViewModelSetUpClosure1x2(this.this$0, completion);
        cameraArEffectsViewModelSetUpClosure1x2.L$0 = obj;
        return cameraArEffectsViewModelSetUpClosure1x2;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((CameraArEffectsViewModelSetUpClosure1x2) CoroutineInvoker.create(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        if (this.label == 0) {
            ResultUtils.throwOnFailure($result);
            NameValuePair pair = (NameValuePair) this.L$0;
            CameraArEffectsViewModel cameraArEffectsViewModel = this.this$0;
            ArEffectsEvent nextEvent = (ArEffectsEvent) pair.first;
            ArEffectsEvent previousEvent = (ArEffectsEvent) pair.second;
            ArEffectSessionState sessionState;
            int i;
            int intValue;
            // The assignment inside the condition reads the session state only after both type
            // checks pass, and the branch requires that state to be active.
            if (nextEvent instanceof ArEffectSelectionEvent && previousEvent instanceof ArEffectSessionChangedEvent && (sessionState = ((ArEffectSessionChangedEvent) previousEvent).sessionState).active) {
                int ordinal = sessionState.status.ordinal();
                // Only status ordinals 2, 3 and 6 log; any other ordinal logs nothing for this
                // pattern.
                if (ordinal == 2 || ordinal == 3 || ordinal == 6) {
                    i = 73;
                    intValue = Integer.valueOf(i).intValue();
                    cameraArEffectsViewModel.feedbackLogger.log(intValue);
                }
            } else if (nextEvent instanceof ArEffectSessionEvent && previousEvent instanceof ArEffectSelectionEvent && ((ArEffectSelectionEvent) previousEvent).effect instanceof ArEffectGenericEffect) {
                int ordinal = ((ArEffectSessionEvent) nextEvent).getSessionState().status.ordinal();
                // Same ordinal set as above: for example, ordinal 3 logs 74 and ordinal 1 logs
                // nothing.
                if (ordinal == 2 || ordinal == 3 || ordinal == 6) {
                    i = 74;
                    intValue = Integer.valueOf(i).intValue();
                    cameraArEffectsViewModel.feedbackLogger.log(intValue);
                }
            }
            return Unit.INSTANCE;
        }
        throw CollectionUtils.newIllegalStateException();
    }
}
