/*
 * Shows one hint and moves the rotation on by one. invokeSuspend sets the view model's hintsFlow
 * to the list entry at hintPos modulo the list size, then stores (hintPos + 1) modulo the size
 * back into the shared IntRef. With three hints and hintPos at 2, it shows index 2 and resets
 * hintPos to 0, so the next call shows index 0. The list and the IntRef are passed into the
 * constructor, so every instance built over the same IntRef moves through one shared position.
 */
package com.lanvedor.metaai.voice.ui;

import X.ArrayListUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.IntRef;
import X.MutableStateFlow;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import java.util.List;

public final class MetaAiVoiceViewModelShowHintAndRotateClosure1x1 extends SuspendLambda implements Function2 {
    public int label;
    public final MetaAiVoiceViewModel viewModel;
    /**
     * Hints to cycle through; the list is read each call but never changed here.
     */
    public final List hintList;
    /**
     * Mutable position shared with the caller; each call advances it by one, wrapping at the list
     * size.
     */
    public final IntRef hintPos;

    public MetaAiVoiceViewModelShowHintAndRotateClosure1x1(MetaAiVoiceViewModel metaAiVoiceViewModel, List list, Continuation continuation, IntRef intRef) {
        super(2, continuation);
        this.viewModel = metaAiVoiceViewModel;
        this.hintList = list;
        this.hintPos = intRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MetaAiVoiceViewModelShowHintAndRotateClosure1x1(this.viewModel, this.hintList, continuation, this.hintPos);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((MetaAiVoiceViewModelShowHintAndRotateClosure1x1) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            MutableStateFlow hintsFlow = this.viewModel.hintsFlow;
            List list = this.hintList;
            // Taking the modulo on read keeps the index in range even if element already holds a
            // value at or above the list size.
            hintsFlow.setValue(list.get(this.hintPos.element % list.size()));
            IntRef intRef = this.hintPos;
            // Wrapping here keeps element within 0 to size minus 1, so the counter does not grow
            // without bound across many rotations.
            intRef.element = (intRef.element + 1) % this.hintList.size();
            return Unit.INSTANCE;
        }
        throw ArrayListUtils.missingBranch();
    }
}
