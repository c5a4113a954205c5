/*
 * Looks up stored entries for the captured hash by calling findByHash with false. If any entries
 * match, it starts the manager's sync-and-save for them under the captured request source. It runs
 * to completion in one pass without suspending, and create rebuilds it from the same manager,
 * source and hash.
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

public final class ProfileLinksSyncManagerSyncProfileLinksForJidHashClosure2 extends SuspendLambda implements Function2 {
    public int label;
    public final ProfileLinksSyncManager manager;
    public final String jidHash;
    public final SyncRequestSource syncRequestSource;

    public ProfileLinksSyncManagerSyncProfileLinksForJidHashClosure2(ProfileLinksSyncManager manager, SyncRequestSource syncRequestSource, String jidHash, Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.jidHash = jidHash;
        this.syncRequestSource = syncRequestSource;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProfileLinksSyncManager manager = this.manager;
        String jidHash = this.jidHash;
        SyncRequestSource syncRequestSource = this.syncRequestSource;
        return new ProfileLinksSyncManagerSyncProfileLinksForJidHashClosure2(manager, syncRequestSource, jidHash, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ProfileLinksSyncManagerSyncProfileLinksForJidHashClosure2) CoroutineInvoker.create(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            throw CollectionUtils.invalidLabelException();
        }
        ResultKt.throwOnFailure(result);
        // The false flag is the only thing that sets this lookup apart from the sibling closure,
        // which passes true to the same call.
        List list = this.manager.hashLookup.findByHash(jidHash, false);
        // An empty match list skips the sync step entirely, so syncProfileLinksAndSaveToDatabase
        // is never called with an empty list from here.
        if (!list.isEmpty()) {
            ProfileLinksSyncManager.syncProfileLinksAndSaveToDatabase(this.manager, syncRequestSource, list);
        }
        return Unit.INSTANCE;
    }
}
