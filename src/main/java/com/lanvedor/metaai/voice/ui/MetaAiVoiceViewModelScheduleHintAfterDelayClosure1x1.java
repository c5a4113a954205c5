/*
 * Replaces the view model's hint rotation timer. If the view model's hints list is non-null, it
 * cancels any timer already in hintTimer and creates a new java.util.Timer on a non-daemon thread.
 * The new timer runs a HintRotationTask for that list and a counter starting at 0 with no initial
 * delay and then every 5000 ms, for example at 0, about 5000 and about 10000 ms. The timer is then
 * stored back in hintTimer. A null list changes nothing, and any earlier timer keeps running.
 */
package com.lanvedor.metaai.voice.ui;

import X.ArrayListUtils;
import X.Continuation;
import X.Function2;
import X.HintRotationTask;
import X.IntRef;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import java.util.List;
import java.util.Timer;

public final class MetaAiVoiceViewModelScheduleHintAfterDelayClosure1x1 extends SuspendLambda implements Function2 {
    public int label;
    public final MetaAiVoiceViewModel viewModel;

    public MetaAiVoiceViewModelScheduleHintAfterDelayClosure1x1(MetaAiVoiceViewModel metaAiVoiceViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = metaAiVoiceViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MetaAiVoiceViewModelScheduleHintAfterDelayClosure1x1(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new MetaAiVoiceViewModelScheduleHintAfterDelayClosure1x1(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body has no suspension point, so only label 0 is valid; it runs once and returns
        // Unit.
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            MetaAiVoiceViewModel metaAiVoiceViewModel = this.viewModel;
            List list = metaAiVoiceViewModel.hints;
            if (list != null) {
                // A single IntRef is shared by every run of the scheduled task, so the rotation
                // position carries over from one tick to the next.
                IntRef intRef = new IntRef(0);
                Timer timer = metaAiVoiceViewModel.hintTimer;
                if (timer != null) {
                    // Cancelling first stops the old timer from scheduling more runs, so two
                    // timers never keep rotating hints side by side.
                    timer.cancel();
                }
                // false makes the timer thread non-daemon; the thread ends once the timer is
                // cancelled and its queue is empty.
                Timer timer2 = new Timer("VoiceHintsRotationTimer", false);
                timer2.schedule(new HintRotationTask(this.viewModel, list, intRef), 0L, 5000L);
                // Storing the new timer lets the next call find it in hintTimer and cancel it.
                metaAiVoiceViewModel.hintTimer = timer2;
            }
            return Unit.INSTANCE;
        }
        throw ArrayListUtils.missingBranch();
    }
}
