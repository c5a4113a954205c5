/*
 * Suspending body that converts each AiImmersiveDataItem in a BotResponse's items into a UI item
 * with UiItemMapper.toUiItem and returns the new list. AiImmersiveResponseTransformer runs it on
 * its dispatcher through withContext and rebuilds the BotResponse around the result. It has no
 * suspension point, so it completes on its first pass.
 */
package com.lanvedor.aiworld.ui.discovery;

import X.CollectionUtils;
import X.ListUtils2;
import X.Unit;
import X.Function2;
import X.Continuation;
import X.SuspendLambda;
import X.ResultUtils;
import X.UiItemMapper;
import X.AiImmersiveDataItem;
import X.BotResponse;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class AiImmersiveResponseTransformer$invoke$3$uiItems$1 extends SuspendLambda implements Function2 {
    public final BotResponse $this_run;
    public int label;

    public AiImmersiveResponseTransformer$invoke$3$uiItems$1(BotResponse bi, Continuation w) {
        super(2, w);
        $this_run = bi;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        BotResponse bi = $this_run;
        return new AiImmersiveResponseTransformer$invoke$3$uiItems$1(bi, continuation);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // invoke builds the instance directly and ignores the first argument, since the mapping
        // needs only the captured response.
        Continuation w = (Continuation) o1;
        BotResponse bi = $this_run;
        return new AiImmersiveResponseTransformer$invoke$3$uiItems$1(bi, w).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        if (label != 0) {
            throw CollectionUtils.createIllegalState();
        }
        ResultUtils.throwOnFailure(o);
        Iterable iterable = (Iterable) $this_run.items;
        // The list is created for the source iterable and filled in source order, so output
        // position i matches input item i; an empty items collection yields an empty list.
        AbstractCollection uiItems = ListUtils2.newArrayListFor(iterable);
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Each element is cast to AiImmersiveDataItem, so items must hold only that type.
            uiItems.add(UiItemMapper.toUiItem((AiImmersiveDataItem) it.next()));
        }
        return uiItems;
    }
}
