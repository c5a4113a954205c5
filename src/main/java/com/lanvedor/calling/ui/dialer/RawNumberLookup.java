/*
 * Per-number action for RawNumberWatcher. Given a raw number string, it asks
 * DialerRepository.lookupNumber to look the number up and completes with Unit. The lookup's return
 * value is discarded, so any effect is left to the repository.
 */
package com.lanvedor.calling.ui.dialer;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.calling.dialer.DialerRepository;

public final class RawNumberLookup extends SuspendLambda implements Function2 {
    public Object L$0;
    public int label;
    public final DialerViewModel viewModel;

    public RawNumberLookup(DialerViewModel dialerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dialerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RawNumberLookup rawNumberLookup = new RawNumberLookup(this.viewModel, continuation);
        // Holds the number emitted by the watched flow.
        rawNumberLookup.L$0 = obj;
        return rawNumberLookup;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((RawNumberLookup) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultUtils.throwOnFailure(obj);
            } else {
                throw CollectionUtils.illegalResume();
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            DialerRepository dialerRepository = this.viewModel.dialerRepository;
            this.label = 1;
            // Only the suspension marker is checked; a completed lookup's value is dropped and
            // Unit is returned.
            if (dialerRepository.lookupNumber((String) this.L$0, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
