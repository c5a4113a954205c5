/*
 * Runs the non-contact lookup for one query and publishes the outcome to the manager's
 * resultLiveData, either a contact row for a matched user or null. It first fetches contacts for
 * the query and stops with null if that result has no content or the experiment flag is off.
 * Otherwise it runs a second contact query and turns a successful match into a row through
 * contactRowFactory. The label field records which of the two suspending calls is pending, so
 * invokeSuspend resumes at the right step.
 */
package com.lanvedor.search;

import X.AbExperiment;
import X.CollectionUtils;
import X.ContactLookupResult;
import X.ContactRow;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DialerContact;
import X.ExperimentFlags;
import X.Function2;
import X.LookupStatus;
import X.NonContactsSearchManager;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.calling.dialer.DialerContactQuerySyncManager;
import com.lanvedor.jid.UserJid;

public final class NonContactsSearchManager$initSearch$1$1 extends SuspendLambda implements Function2 {
    public int label;
    public final NonContactsSearchManager this$0;
    /**
     * Query captured when the block is built; create copies it into each fresh instance together
     * with the manager.
     */
    public final String $query;

    public NonContactsSearchManager$initSearch$1$1(NonContactsSearchManager this$0, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = this$0;
        this.$query = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NonContactsSearchManager nonContactsSearchManager = this.this$0;
        String str = this.$query;
        return new NonContactsSearchManager$initSearch$1$1(nonContactsSearchManager, str, continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh instance through CoroutineInvoker.create with the caller's continuation
        // and starts it with Unit as the first resume value.
        return ((NonContactsSearchManager$initSearch$1$1) CoroutineInvoker.create(continuation, coroutineScope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // i is the label at entry: 0 starts from scratch, 1 resumes with the fetchContacts result
        // and 2 with the queryContacts result; any other value throws before the try, so that
        // error is not turned into a null result.
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
        } else if (i != 1 && i != 2) {
            throw CollectionUtils.createError();
        }
        try {
            if (i == 0) {
                DialerContactQuerySyncManager dialerContactQuerySyncManager = this.this$0.dialerSyncManager.get();
                String str = this.$query;
                this.label = 1;
                obj = dialerContactQuerySyncManager.querySyncHelper.fetchContacts(str, this);
                if (obj == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } else {
                ResultUtils.throwOnFailure(obj);
            }
            // Example: resumed with label 1 and an empty fetch result, hasContent fails, null is
            // published and queryContacts is never called; resumed with label 2, both checks are
            // skipped because obj is already the lookup result.
            if (i != 2) {
                if (!CollectionUtils.hasContent(obj)) {
                    this.this$0.resultLiveData.setValue(null);
                    return Unit.INSTANCE;
                }
                if (!ExperimentFlags.isEnabled(AbExperiment.NON_CONTACT_SEARCH, this.this$0.abConfig, 12723)) {
                    this.this$0.resultLiveData.setValue(null);
                    return Unit.INSTANCE;
                }
                DialerContactQuerySyncManager dialerContactQuerySyncManager2 = this.this$0.dialerSyncManager.get();
                String str2 = this.$query;
                this.label = 2;
                obj = dialerContactQuerySyncManager2.queryContacts(str2, this, true);
                if (obj == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            ContactLookupResult contactLookupResult = (ContactLookupResult) obj;
            // Only a SUCCESS_USER_IN_WA status with a contact that carries a jid yields a row; a
            // missing contact or jid publishes null just like any other status.
            if (contactLookupResult.status == LookupStatus.SUCCESS_USER_IN_WA) {
                ContactRow contactRow = null;
                DialerContact dialerContact = contactLookupResult.contact;
                if (dialerContact != null) {
                    UserJid userJid = dialerContact.jid;
                    if (userJid != null) {
                        contactRow = this.this$0.contactRowFactory.getContactRow(userJid);
                    }
                }
                this.this$0.resultLiveData.setValue(contactRow);
            } else {
                this.this$0.resultLiveData.setValue(null);
            }
        } catch (Exception e) {
            // Any failure during the lookup clears the result.
            this.this$0.resultLiveData.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
