/*
 * Fetches profile links for the captured list from the usync API and hands the outcome back
 * wrapped in a Result. The body is a two-state machine: state 0 resolves the API and starts the
 * call, and state 1 takes the value when a suspended call resumes.
 */
package com.lanvedor.profilelinks.sync;

import X.CollectionUtils;
import X.Continuation;
import X.CoreUtils;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.Preconditions2;
import X.ProfileLinksSyncManager;
import X.Result;
import X.ResultKt;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.profilelinks.mex.MexUsyncProfileLinksApi;

import java.util.List;

public final class ProfileLinksSyncManagerSyncProfileLinksAndSaveToDatabaseGetProfileLinksResultClosure extends SuspendLambda implements Function2 {
    public int label;
    public final ProfileLinksSyncManager manager;
    public final List lids;

    public ProfileLinksSyncManagerSyncProfileLinksAndSaveToDatabaseGetProfileLinksResultClosure(ProfileLinksSyncManager manager, List lids, Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.lids = lids;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProfileLinksSyncManager manager = this.manager;
        List lids = this.lids;
        return new ProfileLinksSyncManagerSyncProfileLinksAndSaveToDatabaseGetProfileLinksResultClosure(manager, lids, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ProfileLinksSyncManagerSyncProfileLinksAndSaveToDatabaseGetProfileLinksResultClosure) CoroutineInvoker.create(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is the first entry and label 1 is the resume after the fetch suspended; any
        // other label is rejected.
        int label = this.label;
        Object value;
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.invalidLabelException();
            }
            value = Preconditions2.unwrapResult(result);
        } else {
            ResultKt.throwOnFailure(result);
            MexUsyncProfileLinksApi api = (MexUsyncProfileLinksApi) CoreUtils.resolve(this.manager.usyncProfileLinksApi);
            List list = this.lids;
            // The label must be 1 before the call, so that when the fetch resumes this object,
            // invokeSuspend takes the unwrapping branch instead of starting a second fetch.
            this.label = 1;
            value = api.fetchProfileLinks(list, this, api.client);
            if (value == suspended) {
                return suspended;
            }
        }
        // Both paths end here, so a value returned at once and a value delivered on resume are
        // wrapped the same way.
        return new Result(value);
    }
}
