/*
 * Runs once, without suspending: if syncStateProvider.load() returns null, a SyncInitializer for
 * the manager is invoked with the provider; if load returns any state, nothing happens. Any
 * exception from the initializer is thrown again unchanged, so it reaches the caller.
 */
package com.lanvedor.gapenforcement.managers;

import X.ThrowableFactory;
import X._0tK;
import X._12f;
import X._1DU;
import X._1DV;
import X._1cW;
import X._1ca;
import X.ResultUtils;
import X.SyncManager;
import X.SyncStateProvider;
import X.SyncInitializer;

import java.util.Map;

public final class SyncManager$tryInitialSync$2 extends _1ca implements _1DV {
    public final SyncManager this$0;
    public int label;

    public SyncManager$tryInitialSync$2(SyncManager syncManager, _1cW continuation) {
        super(2, continuation);
        this.this$0 = syncManager;
    }

    @Override
    public final _1cW create(Object value, _1cW continuation) {
        SyncManager syncManager = this.this$0;
        return new SyncManager$tryInitialSync$2(syncManager, continuation);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        _1cW completion = (_1cW) continuation;
        SyncManager syncManager = this.this$0;
        // invoke builds and runs a new instance directly, without going through
        // CoroutineUtils.A04.
        return new SyncManager$tryInitialSync$2(syncManager, completion).invokeSuspend(_12f.A00);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultUtils.A01(result);
                // load is called only for this null test; the provider is then fetched again
                // through _0tK.A00 and passed to the initializer.
                if (((SyncStateProvider) _0tK.A00(this.this$0.syncStateProvider)).load() == null) {
                    Object syncStateProvider = _0tK.A00(this.this$0.syncStateProvider);
                    SyncManager syncManager = this.this$0;
                    SyncInitializer initializer = new SyncInitializer(syncManager);
                    Map map = _1DU.A03;
                    try {
                        initializer.invoke(syncStateProvider);
                    } catch (Throwable e) {
                        // The caught Throwable is thrown again as is, so the caller sees the
                        // initializer's original failure.
                        throw e;
                    }
                }
                return _12f.A00;
            default:
                throw ThrowableFactory.A0i();
        }
    }
}
