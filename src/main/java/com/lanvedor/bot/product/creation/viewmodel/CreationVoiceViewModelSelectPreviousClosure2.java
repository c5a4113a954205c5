/*
 * Sends one voice option, taken from a fixed position in a captured options list, into the view
 * model's voiceSelectionEvents channel, just as CreationVoiceViewModel$selectVoice$2 does. The
 * collector launched by the view model's constructor receives the option and starts a playback run
 * for it. The list and the index are fixed at construction and carried over unchanged by create,
 * so the block always emits the same element.
 */
package com.lanvedor.bot.product.creation.viewmodel;

import X.ActionFlow;
import X.CollectionUtils;
import X.CoroutineContinuation;
import X.CoroutineUtils;
import X.Preconditions2;
import X.ResultUtils;
import X.SuspendBlock;
import X.SuspendFunction2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.UnitValue;

import java.util.ArrayList;

public final class CreationVoiceViewModelSelectPreviousClosure2 extends SuspendBlock implements SuspendFunction2 {
    public final CreationVoiceViewModel this$0;
    /**
     * The options list as it was when the block was built; later saves under voice_options are not
     * seen here.
     */
    public final ArrayList $voiceOptions;
    public final int $index;
    public int label;

    public CreationVoiceViewModelSelectPreviousClosure2(CreationVoiceViewModel viewModel, ArrayList voiceOptions, CoroutineContinuation w, int index) {
        super(2, w);
        this.this$0 = viewModel;
        this.$voiceOptions = voiceOptions;
        this.$index = index;
    }

    @Override
    public final CoroutineContinuation create(Object o, CoroutineContinuation w) {
        CreationVoiceViewModel viewModel = this.this$0;
        ArrayList voiceOptions = this.$voiceOptions;
        int index = this.$index;
        return new CreationVoiceViewModelSelectPreviousClosure2(viewModel, voiceOptions, w, index);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return ((CreationVoiceViewModelSelectPreviousClosure2) CoroutineUtils.createInvoke(o1, o, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultUtils.throwOnFailure(o);
                ActionFlow actionFlow = this$0.voiceSelectionEvents;
                // getItem receives the captured index as it is, with no check in this block. emit
                // can suspend until the channel takes the item, and the label 1 resume then
                // returns Unit.
                Object item = Preconditions2.getItem($voiceOptions, $index);
                this.label = 1;
                if (actionFlow.emit(item, this) == result) {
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
