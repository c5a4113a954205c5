/*
 * Enqueues a unique work request under a given name and picks the policy from the work already
 * recorded under that name. If any entry has succeeded, failed or been cancelled, the new request
 * replaces it; otherwise the existing work is kept. The work-info lookup is completed with get()
 * before anything is enqueued. The chosen policy is then annotated on the optional logger, which
 * is ended afterwards.
 */
package com.lanvedor.ml.v2;

import X.CollectionUtils;
import X.Constants;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.MLModelManagerV2;
import X.NullChecks;
import X.QplLogger;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.WorkInfo;
import X.WorkRequest;

import java.util.Collection;
import java.util.List;

public final class MLModelManagerV2EnqueueConditionalClosure extends SuspendLambda implements Function2 {
    public int label;

    public final MLModelManagerV2 this$0;

    public final String $uniqueName;

    public final WorkRequest $workRequest;

    public final QplLogger $mlQPLLogger;

    public MLModelManagerV2EnqueueConditionalClosure(WorkRequest workrequest, MLModelManagerV2 mlmodelmanagerv2, QplLogger qplLogger, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mlmodelmanagerv2;
        this.$uniqueName = str;
        this.$workRequest = workrequest;
        this.$mlQPLLogger = qplLogger;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MLModelManagerV2EnqueueConditionalClosure(this.$workRequest, this.this$0, this.$mlQPLLogger, this.$uniqueName, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        return ((MLModelManagerV2EnqueueConditionalClosure) CoroutineInvoker.create(obj1, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw CollectionUtils.illegalResumeState();
        }
        ResultUtils.throwOnFailure(obj);
        // get() is called on the query result before the list is read, so the lookup has finished
        // before the policy is chosen.
        List list = (List) this.this$0.workManager.getValue().getWorkInfos(this.$uniqueName).get();
        NullChecks.checkNotNull(list);
        // Existing work that has already finished is replaced; otherwise it is kept.
        boolean hasFinishedWork = false;
        // An empty list skips the scan and leaves the flag false, so having no prior work under
        // the name gives POLICY_KEEP.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            for (WorkInfo workInfo : (List<WorkInfo>) list) {
                Integer state = workInfo.state;
                // One finished entry is enough: a list holding one running entry and one failed
                // entry still gives replace, and the loop stops at the first match.
                if (state == Constants.STATE_SUCCEEDED || state == Constants.STATE_FAILED || state == Constants.STATE_CANCELLED) {
                    hasFinishedWork = true;
                    break;
                }
            }
        }
        this.this$0.workManager.getValue().enqueueUnique(this.$workRequest, hasFinishedWork ? Constants.POLICY_REPLACE : Constants.POLICY_KEEP, this.$uniqueName);
        // The logger is optional; when it is null, neither the annotation nor the end call is
        // made.
        if (this.$mlQPLLogger != null) {
            this.$mlQPLLogger.annotate("work_policy", hasFinishedWork ? "replace" : "keep");
        }
        if (this.$mlQPLLogger != null) {
            // The logger is ended with code 2 only after enqueueUnique has returned.
            this.$mlQPLLogger.end((short) 2);
        }
        return Unit.INSTANCE;
    }
}
