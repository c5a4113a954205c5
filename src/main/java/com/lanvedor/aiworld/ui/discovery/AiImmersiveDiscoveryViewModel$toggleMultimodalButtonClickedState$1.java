/*
 * Publishes the multimodal button's clicked state into the view model's selectedBotFlow, with a
 * delay only for a release. A press (clicked true) is written on the first pass. A release first
 * calls Delays.delay with 100L; if that suspends, the label 1 pass writes false after resuming.
 * The flow therefore sees true straight away and false only after the pause.
 */
package com.lanvedor.aiworld.ui.discovery;

import X.CollectionUtils;
import X.Unit;
import X.Function2;
import X.Continuation;
import X.CoroutineInvoker;
import X.SuspendLambda;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Delays;
import X.Preconditions2;

public final class AiImmersiveDiscoveryViewModel$toggleMultimodalButtonClickedState$1 extends SuspendLambda implements Function2 {
    /**
     * Both the value written to the flow and the switch that decides whether the delay runs.
     */
    public final boolean $clicked;
    public int label;
    public final AiImmersiveDiscoveryViewModel this$0;

    public AiImmersiveDiscoveryViewModel$toggleMultimodalButtonClickedState$1(AiImmersiveDiscoveryViewModel model, Continuation w, boolean z) {
        super(2, w);
        $clicked = z;
        this$0 = model;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        boolean z = $clicked;
        AiImmersiveDiscoveryViewModel model = this$0;
        return new AiImmersiveDiscoveryViewModel$toggleMultimodalButtonClickedState$1(model, continuation, z);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return ((AiImmersiveDiscoveryViewModel$toggleMultimodalButtonClickedState$1) CoroutineInvoker.create(o1, o, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.createIllegalState();
            }
            // Resumption happens only after the release delay, so the flag written below is false.
            ResultUtils.throwOnFailure(o);
        } else {
            ResultUtils.throwOnFailure(o);
            // Releasing the button is reported with a short delay
            if (!$clicked) {
                // Setting the label before delaying makes the resumed call go straight to
                // setFlowValue instead of delaying again.
                this.label = 1;
                if (Delays.delay(this, 100L) == suspended) {
                    return suspended;
                }
            }
        }
        // Reached on the first pass for a press, or after the delay for a release, when the delay
        // returns without suspending or on resumption.
        Preconditions2.setFlowValue(this$0.selectedBotFlow, $clicked);
        return Unit.INSTANCE;
    }
}
