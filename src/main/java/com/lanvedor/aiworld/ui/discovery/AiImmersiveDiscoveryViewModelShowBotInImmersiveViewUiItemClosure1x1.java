/*
 * Maps the captured AiImmersiveDataItem to its UI item with ImmersiveUiItemMapper.toUiItem and
 * returns that item as the coroutine's result. The body never suspends, so the only valid label is
 * 0, and any other value is rejected as an illegal state.
 */
package com.lanvedor.aiworld.ui.discovery;

import X.AiImmersiveDataItem;
import X.CollectionUtils;
import X.Continuation;
import X.Function2;
import X.ImmersiveUiItemMapper;
import X.ResultKt;
import X.SuspendLambda;
import X.Unit;

public final class AiImmersiveDiscoveryViewModelShowBotInImmersiveViewUiItemClosure1x1 extends SuspendLambda implements Function2 {
    public final /* synthetic */ AiImmersiveDataItem $aiImmersiveDataItem;
    public int label;

    public AiImmersiveDiscoveryViewModelShowBotInImmersiveViewUiItemClosure1x1(AiImmersiveDataItem aiImmersiveDataItem, Continuation continuation) {
        super(2, continuation);
        this.$aiImmersiveDataItem = aiImmersiveDataItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AiImmersiveDiscoveryViewModelShowBotInImmersiveViewUiItemClosure1x1(this.$aiImmersiveDataItem, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // invoke discards its first argument and runs a new instance for the supplied
        // continuation, so each call maps the item afresh.
        return new AiImmersiveDiscoveryViewModelShowBotInImmersiveViewUiItemClosure1x1(this.$aiImmersiveDataItem, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw CollectionUtils.illegalCoroutineState();
        }
        // A failure passed in as the resume value is rethrown here, before any mapping happens.
        ResultKt.throwOnFailure(obj);
        return ImmersiveUiItemMapper.toUiItem(this.$aiImmersiveDataItem);
    }
}
