/*
 * Starts syncing evaluations against stored state. At label 0 it loads the current
 * MeasurementAccumulator from the manager's syncStateProvider and keeps it in a RefHolder from
 * _2yD.A13. It maps that state with syncMapper into a second RefHolder. A SyncCollector is built
 * from both holders, the manager, the block's incoming value and tag 1, and is passed to the
 * $evaluations flow's AX2, with this object as the continuation. On resume at label 1 the block
 * only checks the result.
 */
package com.lanvedor.gapenforcement.managers;

import X.ThrowableFactory;
import X._0tK;
import X._12f;
import X._169;
import X._1DV;
import X._1cW;
import X.CoroutineUtils;
import X._1ca;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X._2yD;
import X.SyncManager;
import X.SyncStateProvider;
import X.SyncMapper;
import X.MeasurementAccumulator;
import X.SyncCollector;
import X.RefHolder;

public final class SyncManager$insertSyncing$1 extends _1ca implements _1DV {
    public final SyncManager this$0;
    public final _169 $evaluations;
    public Object L$0;
    public int label;

    public SyncManager$insertSyncing$1(SyncManager syncManager, _1cW continuation, _169 evaluations) {
        super(2, continuation);
        this.this$0 = syncManager;
        this.$evaluations = evaluations;
    }

    @Override
    public final _1cW create(Object value, _1cW continuation) {
        SyncManager syncManager = this.this$0;
        _169 flow = this.$evaluations;
        SyncManager$insertSyncing$1 lambda = new SyncManager$insertSyncing$1(syncManager, continuation, flow);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((SyncManager$insertSyncing$1) CoroutineUtils.A04(continuation, value, this)).invokeSuspend(_12f.A00);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.A01(result);
                Object value = this.L$0;
                RefHolder stateRef = _2yD.A13();
                MeasurementAccumulator state = ((SyncStateProvider) _0tK.A00(this.this$0.syncStateProvider)).load();
                // The state is passed inside a holder rather than as a plain value, so the
                // collector shares a single mutable slot for it.
                stateRef.element = state;
                RefHolder mappedRef = _2yD.A13();
                // When load returns null, syncMapper is not called and the mapped holder also
                // holds null.
                mappedRef.element = state != null ? ((SyncMapper) _0tK.A00(this.this$0.syncMapper)).map(state) : null;
                _169 flow = this.$evaluations;
                SyncManager syncManager = this.this$0;
                SyncCollector collector = new SyncCollector(stateRef, syncManager, mappedRef, value, 1);
                // The label is set before collection so that a resume after suspension returns
                // _12f.A00 instead of loading and collecting again.
                this.label = 1;
                if (flow.AX2(this, collector) != suspended) {
                    return _12f.A00;
                }
                return suspended;
            case 1:
                ResultUtils.A01(result);
                return _12f.A00;
            default:
                throw ThrowableFactory.A0i();
        }
    }
}
