/*
 * Runs one step of the weekly check for the user's own profile links. It validates the captured
 * user id and asks the manager whether a sync from the weekly source is due for that id's raw
 * value. If so, it stores the current clock time in shared preferences and clears the manager's
 * pending-request flag. The body never suspends, so create and invoke only copy the captured
 * manager and id into a fresh instance and run it once.
 */
package com.lanvedor.profilelinks.sync;

import X.ArrayListUtils;
import X.Clock;
import X.CollectionUtils;
import X.Continuation;
import X.CoreUtils;
import X.CoroutineInvoker;
import X.Function2;
import X.IteratorUtils;
import X.PreferencesStore;
import X.ProfileLinksSyncManager;
import X.ResultKt;
import X.SuspendLambda;
import X.SyncRequestSource;
import X.Unit;
import com.lanvedor.jid.UserJid;

public final class ProfileLinksSyncManagerSyncMyProfileLinksIfNeededAsyncClosure1x1 extends SuspendLambda implements Function2 {
    public int label;
    public final ProfileLinksSyncManager manager;
    public final UserJid it;

    public ProfileLinksSyncManagerSyncMyProfileLinksIfNeededAsyncClosure1x1(UserJid it, ProfileLinksSyncManager manager, Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.it = it;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProfileLinksSyncManager manager = this.manager;
        UserJid it = this.it;
        return new ProfileLinksSyncManagerSyncMyProfileLinksIfNeededAsyncClosure1x1(it, manager, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ProfileLinksSyncManagerSyncMyProfileLinksIfNeededAsyncClosure1x1) CoroutineInvoker.create(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Only label 0 is valid, because the body has no suspension point; any other label means
        // the instance was resumed in a state it cannot handle.
        if (label != 0) {
            throw CollectionUtils.invalidLabelException();
        }
        ResultKt.throwOnFailure(result);
        ProfileLinksSyncManager manager = this.manager;
        UserJid it = this.it;
        CoreUtils.checkNotNull(it);
        SyncRequestSource source = SyncRequestSource.MY_LINKS_WEEKLY_SYNC;
        CoreUtils.checkParameter(it, 0);
        // When shouldSync returns false, nothing is written and myLinksSyncRequested keeps
        // whatever value it already had.
        if (manager.shouldSync(source, CoreUtils.rawValue(it))) {
            // Remember when the weekly sync of our own links last ran.
            ProfileLinksSyncManager manager2 = this.manager;
            PreferencesStore prefs = manager2.preferences;
            Number number = ArrayListUtils.boxLong(Clock.currentTimeMillis(manager2.clock));
            IteratorUtils.putLong(PreferencesStore.getSharedPreferences(prefs), "pref_my_profile_links_last_sync_time", number.longValue());
            this.manager.myLinksSyncRequested = false;
        }
        return Unit.INSTANCE;
    }
}
