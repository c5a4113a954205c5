/*
 * Maps each WorkInfo emitted upstream to a ModelStatus and forwards it to the downstream
 * collector. The state number picks the status: idle, downloading with progress, ready, failed,
 * cancelled or completed. A null WorkInfo, or a state of -1, falls back to the manager's
 * resolveStatus, which uses the last known status, the model and the provider. Because emit may
 * suspend, its progress is kept in a StatusMapContinuation, and that object's label records
 * whether the downstream emit has already been made.
 */
package com.lanvedor.ml.v2;

import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ExceptionFactory;
import X.FlowCollector;
import X.MLModel;
import X.MLModelManagerV2;
import X.MLModelProvider;
import X.ModelStatus;
import X.ModelStatusCancelled;
import X.ModelStatusCompleted;
import X.ModelStatusDownloading;
import X.ModelStatusFailed;
import X.ModelStatusIdle;
import X.ModelStatusReady;
import X.ResultUtils;
import X.StatusMapContinuation;
import X.Unit;
import X.WorkErrorUtils;
import X.WorkInfo;

import com.lanvedor.ml.v2.repo.MLModelRepository;

public final class MLModelManagerV2GetFlowLambdaInlinedMapClosure3x2x2 implements FlowCollector {
    public final FlowCollector downstream;

    public final MLModelManagerV2 manager;

    public final MLModel mlModel;

    public final ModelStatus latestStatus;

    public final MLModelProvider provider;

    public MLModelManagerV2GetFlowLambdaInlinedMapClosure3x2x2(ModelStatus modelstatus, MLModelManagerV2 mlmodelmanagerv2, MLModel mlmodel, MLModelProvider mlmodelprovider, FlowCollector flowcollector) {
        this.downstream = flowcollector;
        this.manager = mlmodelmanagerv2;
        this.mlModel = mlmodel;
        this.latestStatus = modelstatus;
        this.provider = mlmodelprovider;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        StatusMapContinuation mapContinuation;
        resume: {
            // A continuation of this type with the top bit of its label set marks a resume of an
            // earlier call, so the bit is cleared and the same object is reused; any other
            // continuation is wrapped in a new StatusMapContinuation.
            if (continuation instanceof StatusMapContinuation) {
                mapContinuation = (StatusMapContinuation) continuation;
                int label = mapContinuation.label;
                if ((label & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears the sign bit; for example, 0x80000001
                    // becomes 1, which sends control to the resume branch below.
                    mapContinuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            mapContinuation = new StatusMapContinuation(this, continuation);
        }
        Object result = mapContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = mapContinuation.label;
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.illegalResumeState();
            }
            // This is the resume after the downstream emit suspended: the status was already sent,
            // so only a failure passed in is rethrown.
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            FlowCollector collector = this.downstream;
            WorkInfo workInfo = (WorkInfo) obj;
            ModelStatus status;
            mapped: {
                if (workInfo != null) {
                    switch (workInfo.state.intValue()) {
                        // -1 breaks out of the switch only, not out of mapped, so it reaches the
                        // same resolveStatus fallback as a null WorkInfo.
                        case -1:
                            break;
                        case 0:
                            status = ModelStatusIdle.INSTANCE;
                            break mapped;
                        case 1: {
                            // Progress is read from the WorkInfo progress data under the PROGRESS
                            // key, with -1 as the default value.
                            int progress = workInfo.progress.getInt("com.lanvedor.ml.model.PROGRESS", -1);
                            status = new ModelStatusDownloading(progress);
                            break mapped;
                        }
                        case 2: {
                            MLModelManagerV2 mlmodelmanagerv2 = this.manager;
                            MLModelRepository repository = (MLModelRepository) mlmodelmanagerv2.repository.get();
                            MLModel model = this.mlModel;
                            // State 2 gives ready only if the repository reports the model as
                            // downloaded; otherwise the status comes from resolveStatus, as in the
                            // fallback.
                            status = repository.isDownloaded(model) ? ModelStatusReady.INSTANCE : MLModelManagerV2.resolveStatus(this.latestStatus, mlmodelmanagerv2, model, this.provider);
                            break mapped;
                        }
                        case 3: {
                            // The work's error is converted to an Exception by WorkErrorUtils and
                            // carried inside the failed status.
                            Exception exception = WorkErrorUtils.toException(workInfo.error);
                            status = new ModelStatusFailed(exception);
                            break mapped;
                        }
                        case 4:
                            status = ModelStatusCancelled.INSTANCE;
                            break mapped;
                        case 5:
                            status = ModelStatusCompleted.INSTANCE;
                            break mapped;
                        default:
                            // Any state outside -1 to 5 throws here instead of emitting a status.
                            throw ExceptionFactory.noWhenBranchMatched();
                    }
                }
                // Reached only for a null WorkInfo or a state of -1, because every other case
                // either leaves mapped or throws.
                status = MLModelManagerV2.resolveStatus(this.latestStatus, this.manager, this.mlModel, this.provider);
            }
            // label is set to 1 before the downstream emit, so a resumed call does not map the
            // status and emit it again.
            mapContinuation.label = 1;
            if (collector.emit(status, mapContinuation) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
