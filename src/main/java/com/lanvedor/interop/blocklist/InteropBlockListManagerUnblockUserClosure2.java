/*
 * Unblocks one jid. It first sends the unblock request to the remote service, and only after that
 * call returns does it clear the flag in the local store and remove the jid from blockedJids.
 * invokeSuspend uses state 0 to issue the remote call, returning COROUTINE_SUSPENDED if the call
 * suspends, and state 1 to continue after resumption. The result is whether the jid was in the
 * set.
 */
package com.lanvedor.interop.blocklist;

import X.CommonUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.InteropBlockListManager;
import X.InteropRemoteService;
import X.Jid;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import java.util.Set;

public final class InteropBlockListManagerUnblockUserClosure2 extends SuspendLambda implements Function2 {
    /**
     * 0 until the remote call is issued, then 1; other values throw.
     */
    public int label;
    public final InteropBlockListManager this$0;
    public final Jid $jid;

    public InteropBlockListManagerUnblockUserClosure2(InteropBlockListManager interopBlockListManager, Jid jid, Continuation continuation) {
        super(2, continuation);
        this.this$0 = interopBlockListManager;
        this.$jid = jid;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InteropBlockListManagerUnblockUserClosure2(this.this$0, this.$jid, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((InteropBlockListManagerUnblockUserClosure2) CoroutineInvoker.create(continuation, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CommonUtils.invalidStateException();
            }
            // A remote failure surfaces here on resume and skips the local changes, so the store
            // and the set stay as they were.
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            InteropRemoteService remoteService = this.this$0.remoteService.get();
            Jid jid = this.$jid;
            // Updated before the call so that a later resume takes the first branch instead of
            // calling the service again.
            this.label = 1;
            Object result = InteropRemoteService.updateRemoteBlockStatus(remoteService, jid, "unblock", this);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        InteropBlockListManager interopBlockListManager = this.this$0;
        Set set = interopBlockListManager.blockedJids;
        Jid jid = this.$jid;
        Boolean removed;
        // Clearing the store flag and removing from the set happen under the same monitor the
        // loader and the block lambda use.
        synchronized (set) {
            interopBlockListManager.blockStore.get().setInteropBlocked(jid, false);
            removed = interopBlockListManager.blockedJids.remove(jid);
        }
        // true if the jid was blocked in memory, false otherwise; unblocking a jid that was never
        // blocked still updates the store but returns false.
        return removed;
    }
}
