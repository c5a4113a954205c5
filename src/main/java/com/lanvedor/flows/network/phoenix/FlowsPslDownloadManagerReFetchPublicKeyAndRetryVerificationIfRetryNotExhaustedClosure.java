/*
 * Runs as a two-argument suspend lambda that re-fetches the asset public key and then counts down
 * a CountDownLatch. create copies the download manager and latch into a new instance for each run,
 * and invoke starts that instance with Unit. invokeSuspend is a resumable state machine keyed on
 * label. A thread waiting on the latch is released by this closure only after the fetch step has
 * returned.
 */
package com.lanvedor.flows.network.phoenix;

import X.CollectionUtils;
import X.ContextSwitcher;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowsAssetVerificationManager;
import X.FlowsPslDownloadManager;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.flows.network.assetverification.FlowsAssetVerificationManagerFetchFlowsAssetPublicKeySuspendedClosure2;

import java.util.concurrent.CountDownLatch;

public final class FlowsPslDownloadManagerReFetchPublicKeyAndRetryVerificationIfRetryNotExhaustedClosure extends SuspendLambda implements Function2 {
    /**
     * Resume point: 0 means not started and 1 means the key fetch has been started, so the next
     * call continues after it; any other value throws.
     */
    public int label;
    public final FlowsPslDownloadManager downloadManager;
    public final CountDownLatch latch;

    public FlowsPslDownloadManagerReFetchPublicKeyAndRetryVerificationIfRetryNotExhaustedClosure(FlowsPslDownloadManager downloadManager, CountDownLatch latch, Continuation continuation) {
        super(2, continuation);
        this.downloadManager = downloadManager;
        this.latch = latch;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlowsPslDownloadManagerReFetchPublicKeyAndRetryVerificationIfRetryNotExhaustedClosure(this.downloadManager, this.latch, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((FlowsPslDownloadManagerReFetchPublicKeyAndRetryVerificationIfRetryNotExhaustedClosure) CoroutineInvoker.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state == 1) {
                ResultUtils.throwOnFailure(obj);
            } else {
                throw CollectionUtils.illegalStateException();
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            FlowsAssetVerificationManager flowsAssetVerificationManager = this.downloadManager.assetVerificationManager.get();
            // Set before the call so that, if withContext suspends, the resumed call enters the
            // state-1 branch instead of starting the fetch again.
            this.label = 1;
            // The fetch runs on the verification manager's IO dispatcher. The COROUTINE_SUSPENDED
            // marker means it has not finished yet, so the marker is passed up and this method is
            // called again when the fetch completes.
            if (ContextSwitcher.withContext(this, flowsAssetVerificationManager.ioDispatcher, new FlowsAssetVerificationManagerFetchFlowsAssetPublicKeySuspendedClosure2(flowsAssetVerificationManager, null)) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached both when the fetch finishes without suspending and on resume in state 1, so
        // each completed run counts the latch down once.
        this.latch.countDown();
        return Unit.INSTANCE;
    }
}
