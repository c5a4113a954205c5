/*
 * Stores the given time as the last-visit timestamp in the SharedPreferences of the immersive
 * preferences. The value is captured at construction and carried through create into each run, and
 * the coroutine completes in one state without suspending.
 */
package com.lanvedor.aiworld.ui.discovery;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.ImmersivePreferences;
import X.IteratorUtils;
import X.Lazy;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import android.content.SharedPreferences;

public final class AiImmersiveDiscoveryViewModelLogSurfaceDisplayClosure extends SuspendLambda implements Function2 {
    public final AiImmersiveDiscoveryViewModel viewModel;
    /**
     * Written unchanged as a long; the code does not check its unit or range.
     */
    public final long time;
    public int label;

    public AiImmersiveDiscoveryViewModelLogSurfaceDisplayClosure(AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel, Continuation continuation, long j) {
        super(2, continuation);
        this.viewModel = aiImmersiveDiscoveryViewModel;
        this.time = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel = this.viewModel;
        long j = this.time;
        return new AiImmersiveDiscoveryViewModelLogSurfaceDisplayClosure(aiImmersiveDiscoveryViewModel, completion, j);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((AiImmersiveDiscoveryViewModelLogSurfaceDisplayClosure) CoroutineInvoker.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw CollectionUtils.createIllegalStateException();
        }
        ResultUtils.throwOnFailure(obj);
        ImmersivePreferences immersivePreferences = (ImmersivePreferences) Lazy.resolve(this.viewModel.lazyPrefs);
        long j = this.time;
        SharedPreferences.Editor edit = IteratorUtils.edit(immersivePreferences.sharedPreferences);
        // Writing under the same key replaces the previous timestamp, so only the most recent
        // visit is kept.
        edit.putLong("ai_immersive_last_visit_timestamp", j);
        // apply updates memory at once and writes to disk in the background, so the coroutine does
        // not wait on storage.
        edit.apply();
        return Unit.INSTANCE;
    }
}
