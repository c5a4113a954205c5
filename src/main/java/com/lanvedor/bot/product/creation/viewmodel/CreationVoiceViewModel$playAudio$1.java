/*
 * Starts the playback pipeline. It collects the view model's selection event flow with
 * collectLatest and passes a CreationVoiceViewModel$playAudio$1$1 block to handle the emitted
 * voices. The view model's constructor launches it once in the view model scope and gives it the
 * channel that it also stores as voiceSelectionEvents, so emissions from selectVoice and playVoice
 * reach this collector.
 */
package com.lanvedor.bot.product.creation.viewmodel;

import X.CollectionUtils;
import X.CoroutineContinuation;
import X.CoroutineUtils;
import X.FlowSource;
import X.FlowUtils;
import X.ResultUtils;
import X.SuspendBlock;
import X.SuspendFunction2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.UnitValue;

public final class CreationVoiceViewModel$playAudio$1 extends SuspendBlock implements SuspendFunction2 {
    /**
     * This is the flow being collected. The constructor supplies it; it is not read from the view
     * model field.
     */
    public final FlowSource $audioFlow;
    public final CreationVoiceViewModel this$0;
    public int label;

    public CreationVoiceViewModel$playAudio$1(CreationVoiceViewModel viewModel, CoroutineContinuation w, FlowSource audioFlow) {
        super(2, w);
        this.$audioFlow = audioFlow;
        this.this$0 = viewModel;
    }

    @Override
    public final CoroutineContinuation create(Object o, CoroutineContinuation w) {
        FlowSource audioFlow = this.$audioFlow;
        CreationVoiceViewModel viewModel = this.this$0;
        return new CreationVoiceViewModel$playAudio$1(viewModel, w, audioFlow);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return ((CreationVoiceViewModel$playAudio$1) CoroutineUtils.createInvoke(o1, o, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultUtils.throwOnFailure(o);
                FlowSource audioFlow = this.$audioFlow;
                CreationVoiceViewModel viewModel = this.this$0;
                // This is a template block with no continuation. Copies made from it through
                // create store the value they are given in L$0, and the block reads that value as
                // the voice.
                CreationVoiceViewModel$playAudio$1$1 continuation = new CreationVoiceViewModel$playAudio$1$1(viewModel, null);
                this.label = 1;
                // If collection suspends, the block resumes at label 1 only after collection has
                // ended, and then returns Unit.
                if (FlowUtils.collectLatest(this, continuation, audioFlow) == result) {
                    return result;
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ResultUtils.throwOnFailure(o);
                return UnitValue.INSTANCE;
            }
            default: {
                throw CollectionUtils.illegalStateException();
            }
        }
    }
}
