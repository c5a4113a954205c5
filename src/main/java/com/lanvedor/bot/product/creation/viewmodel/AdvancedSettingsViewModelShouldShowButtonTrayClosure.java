/*
 * Emits the logical OR of two boolean inputs to a flow collector. invoke builds a fresh instance
 * per call, stores the collector in L$0 and the flags in Z$0 and Z$1, then runs invokeSuspend,
 * which emits once; label records whether that emit has already run.
 */
package com.lanvedor.bot.product.creation.viewmodel;

import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowCollector;
import X.Function4;
import X.ResultKt;
import X.SuspendLambda;
import X.Unit;

public final class AdvancedSettingsViewModelShouldShowButtonTrayClosure extends SuspendLambda implements Function4 {
    public Object L$0;
    public boolean Z$0;
    public boolean Z$1;
    public int label;

    public AdvancedSettingsViewModelShouldShowButtonTrayClosure(Continuation continuation) {
        super(4, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean first = CollectionUtils.asBoolean(obj2);
        // A new instance per call keeps concurrent invocations from sharing captured fields.
        AdvancedSettingsViewModelShouldShowButtonTrayClosure closure = new AdvancedSettingsViewModelShouldShowButtonTrayClosure((Continuation) obj4);
        closure.L$0 = obj;
        closure.Z$0 = first;
        closure.Z$1 = CollectionUtils.asBoolean(obj3);
        return closure.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            FlowCollector flowCollector = (FlowCollector) this.L$0;
            boolean z = this.Z$0;
            boolean z2 = this.Z$1;
            // Example: false and true give true; only two false inputs give false.
            Boolean valueOf = Boolean.valueOf(z || z2);
            // Set before emit so a resume after suspension takes the label 1 branch rather than
            // emitting twice.
            this.label = 1;
            if (flowCollector.emit(valueOf, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i != 1) {
            throw CollectionUtils.illegalCoroutineState();
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
