/*
 * Coroutine body that keeps fetching the consent status from the handler's repository, waiting
 * between fetches, until it gets a result that ends polling. The label field records where to
 * resume: 1 after fetchStatus and 2 after the delay. It shares state with ConsentHandler. It reads
 * statusRepository, and when polling ends it completes the handler's job and clears
 * pollingInProgress.
 */
package com.lanvedor.pancake;

import X.CollectionUtils;
import X.ConsentApproved;
import X.ConsentDeclined;
import X.ConsentError;
import X.ConsentHandler;
import X.ConsentStatus;
import X.ConsentStatusRepository;
import X.Constants;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DelayKt;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class CommonPearDelegate$pollParentConsentVerification$1$1 extends SuspendLambda implements Function2 {
    /**
     * Resume point: 0 starts fresh, 1 means obj holds a fetch result, and 2 means the delay has
     * just ended.
     */
    public int label;
    public final ConsentHandler this$0;

    public CommonPearDelegate$pollParentConsentVerification$1$1(ConsentHandler consentHandler, Continuation continuation) {
        super(2, continuation);
        this.this$0 = consentHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CommonPearDelegate$pollParentConsentVerification$1$1(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return new CommonPearDelegate$pollParentConsentVerification$1$1(this.this$0, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    // Fetches the consent status every 5 seconds until it is approved, declined or a final error.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Label 1 breaks out to the status check with the fetched value; label 2 falls through to
        // a new fetch, the same path as a fresh start.
        resumed: {
            if (label != 0) {
                if (label == 1) {
                    ResultUtils.throwOnFailure(obj);
                    break resumed;
                }
                if (label != 2) {
                    throw CollectionUtils.createIllegalState();
                }
            }
            ResultUtils.throwOnFailure(obj);
            System.currentTimeMillis();
            ConsentStatusRepository consentStatusRepository = this.this$0.statusRepository;
            this.label = 1;
            // The label is set before the call so that a suspended fetch resumes at the status
            // check.
            obj = consentStatusRepository.fetchStatus(this);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        do {
            ConsentStatus fetchedStatus = (ConsentStatus) obj;
            // An approved or declined status ends polling; the job is completed and the flag
            // cleared before returning, so the flag no longer reports polling.
            if (fetchedStatus instanceof ConsentApproved || fetchedStatus instanceof ConsentDeclined) {
                this.this$0.job.complete();
                this.this$0.pollingInProgress.set(false);
                return Unit.INSTANCE;
            }
            if (fetchedStatus instanceof ConsentError) {
                Integer num = ((ConsentError) fetchedStatus).code;
                // Only error codes equal to Constants.TWO or Constants.THREE end polling; any
                // other error code, and any other status type, goes on to another wait and fetch.
                if (num == Constants.TWO || num == Constants.THREE) {
                    this.this$0.job.complete();
                    this.this$0.pollingInProgress.set(false);
                    return Unit.INSTANCE;
                }
            }
            this.label = 2;
            // Label 2 is stored first so that, if the delay suspends, the body resumes at the
            // fetch path above rather than at the status check.
            if (DelayKt.delay(this, 5000L) == coroutine_suspended) {
                return coroutine_suspended;
            }
            System.currentTimeMillis();
            ConsentStatusRepository consentStatusRepository2 = this.this$0.statusRepository;
            this.label = 1;
            obj = consentStatusRepository2.fetchStatus(this);
        } while (obj != coroutine_suspended);
        return coroutine_suspended;
    }
}
