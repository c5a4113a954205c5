/*
 * Collapses an array of ButtonState values into one Boolean that is true when at least one is
 * visible, and emits it to a flow collector. Each invoke call makes a new instance holding the
 * collector in L$0 and the array in L$1, then runs invokeSuspend at once. label 0 does the scan
 * and emit; label 1 is the resume path after a suspended emit.
 */
package com.lanvedor.bot.product.creation.viewmodel;

import X.ButtonState;
import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function3;
import X.FlowCollector;
import X.ResultKt;
import X.SuspendLambda;
import X.Unit;

public final class AdvancedSettingsViewModelSpecialInlinedCombineClosure2x3 extends SuspendLambda implements Function3 {
    public Object L$0;
    public Object L$1;
    public int label;

    public AdvancedSettingsViewModelSpecialInlinedCombineClosure2x3(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        AdvancedSettingsViewModelSpecialInlinedCombineClosure2x3 closure = new AdvancedSettingsViewModelSpecialInlinedCombineClosure2x3((Continuation) obj3);
        closure.L$0 = obj;
        closure.L$1 = obj2;
        return closure.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            FlowCollector flowCollector = (FlowCollector) this.L$0;
            // Elements are cast to ButtonState one by one, so a non-ButtonState element throws
            // ClassCastException when the scan reaches it.
            Object[] objArr2 = (Object[]) this.L$1;
            int length = objArr2.length;
            int i2 = 0;
            // true when any of the combined button states is visible
            while (true) {
                // With no elements the loop exits immediately and emits false; for [hidden,
                // visible, hidden] it stops at index 1 and emits true.
                if (i2 >= length) {
                    z = false;
                    break;
                } else if (((ButtonState) objArr2[i2]).isVisible) {
                    z = true;
                    break;
                } else {
                    i2++;
                }
            }
            Boolean valueOf = Boolean.valueOf(z);
            // Recorded before emit so that, if emit suspends, the resumed call goes to the label 1
            // branch and returns Unit without emitting again.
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
