/*
 * Body run while the fragment's view lifecycle is at least started: it captures the coroutine
 * scope it is created with and starts the three stream collectors for labelUpdates, saveError and
 * saveSuccess in that scope. The first collector is started through Strings.async, and its Integer
 * result and the same _1IL context are passed to ContextSwitcher.launch for the other two. The
 * body does not wait on any collector and returns at once.
 */
package com.lanvedor.participantlabel;

import X.CollectionUtils;
import X.Unit;
import X.CoroutineInvoker;
import X.CoroutineScope;
import X.ContextSwitcher;
import X.Continuation;
import X.SuspendLambda;
import X.SuspendFunction2;
import X.ResultUtils;
import X.Strings;
import X._1IL;

public final class ObserveLabelCollectionCoroutine extends SuspendLambda implements SuspendFunction2 {
    public Object coroutineScope;
    public int label;
    public final EditGroupParticipantLabelFragment owner;

    public ObserveLabelCollectionCoroutine(EditGroupParticipantLabelFragment fragment, Continuation continuation) {
        super(2, continuation);
        owner = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EditGroupParticipantLabelFragment fragment = owner;
        ObserveLabelCollectionCoroutine coroutine = new ObserveLabelCollectionCoroutine(fragment, continuation);
        // The scope passed in at create time is kept so invokeSuspend can launch children into it.
        coroutine.coroutineScope = value;
        return coroutine;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Unlike the other lambdas here, invoke goes through CoroutineInvoker.create so the scope
        // argument reaches the new instance through create.
        return ((ObserveLabelCollectionCoroutine) CoroutineInvoker.create(completion, scope, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            // There is no suspension in this body, so only state 0 is valid.
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        EditGroupParticipantLabelFragment fragment = owner;
        CollectLabelUpdatesCoroutine block = new CollectLabelUpdatesCoroutine(fragment, null);
        _1IL context = _1IL.A00;
        // All three collectors go into the same scope, so they run side by side and share its
        // lifetime.
        Integer integer = Strings.async(context, block, scope);
        EditGroupParticipantLabelFragment fragment1 = owner;
        ContextSwitcher.launch(integer, context, new CollectSaveErrorCoroutine(fragment1, null), scope);
        EditGroupParticipantLabelFragment fragment2 = owner;
        ContextSwitcher.launch(integer, context, new CollectSaveSuccessCoroutine(fragment2, null), scope);
        return Unit.INSTANCE;
    }
}
