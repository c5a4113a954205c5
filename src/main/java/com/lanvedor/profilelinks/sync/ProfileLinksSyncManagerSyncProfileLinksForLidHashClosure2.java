/*
 * Finds stored entries for the captured hash through findByHash with true, and passes a non-empty
 * result to the manager's sync-and-save under the captured request source. All the work happens in
 * a single call of invokeSuspend with no suspension. create and invoke only copy the captured
 * manager, source and hash into a new instance and run it.
 */
package com.lanvedor.profilelinks.sync;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.ProfileLinksSyncManager;
import X.ResultKt;
import X.SuspendLambda;
import X.SyncRequestSource;
import X.Unit;

import java.util.List;

public final class ProfileLinksSyncManagerSyncProfileLinksForLidHashClosure2 extends SuspendLambda implements Function2 {
    public int label;
    public final ProfileLinksSyncManager manager;
    public final String lidHash;
    public final SyncRequestSource syncRequestSource;

    public ProfileLinksSyncManagerSyncProfileLinksForLidHashClosure2(ProfileLinksSyncManager manager, SyncRequestSource syncRequestSource, String lidHash, Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.lidHash = lidHash;
        this.syncRequestSource = syncRequestSource;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProfileLinksSyncManager manager = this.manager;
        String lidHash = this.lidHash;
        SyncRequestSource syncRequestSource = this.syncRequestSource;
        return new ProfileLinksSyncManagerSyncProfileLinksForLidHashClosure2(manager, syncRequestSource, lidHash, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ProfileLinksSyncManagerSyncProfileLinksForLidHashClosure2) CoroutineInvoker.create(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Label 0 is the only valid state, since nothing in this body suspends.
        if (label != 0) {
            throw CollectionUtils.invalidLabelException();
        }
        ResultKt.throwOnFailure(result);
        // Passing true is what separates this lookup from the jid-hash closure, which passes
        // false; the rest of the flow is identical.
        List list = this.manager.hashLookup.findByHash(lidHash, true);
        // With no matches the method returns Unit without calling
        // syncProfileLinksAndSaveToDatabase.
        if (!list.isEmpty()) {
            ProfileLinksSyncManager.syncProfileLinksAndSaveToDatabase(this.manager, syncRequestSource, list);
        }
        return Unit.INSTANCE;
    }
}
