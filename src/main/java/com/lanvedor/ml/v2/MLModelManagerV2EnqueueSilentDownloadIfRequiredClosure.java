/*
 * Enqueues a silent model update for one type only when three things hold: the provider has more
 * than one model, its first model is not downloaded, and some model in its list is downloaded. In
 * every other case the logger started at the top is ended with code 4 and nothing is enqueued.
 * When work is queued, the spec's constraint data is copied into a new builder and a
 * SILENT_MODEL_UPDATE_KEY entry set to true is added, so the request carries the silent marker.
 */
package com.lanvedor.ml.v2;

import X.CollectionUtils;
import X.CollectionUtils3;
import X.Continuation;
import X.CoroutineInvoker;
import X.DataBuilder;
import X.Function2;
import X.LazyProvider;
import X.MLModel;
import X.MLModelManagerV2;
import X.MLModelProvider;
import X.ModelType;
import X.QplLogger;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.WorkData;
import X.WorkRequestFactory;

import com.lanvedor.ml.v2.repo.MLModelRepository;

import java.util.Iterator;

public final class MLModelManagerV2EnqueueSilentDownloadIfRequiredClosure extends SuspendLambda implements Function2 {
    public int label;

    public final MLModelManagerV2 this$0;

    public final ModelType $mlModelType;

    public MLModelManagerV2EnqueueSilentDownloadIfRequiredClosure(MLModelManagerV2 mlmodelmanagerv2, ModelType modeltype, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mlmodelmanagerv2;
        this.$mlModelType = modeltype;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MLModelManagerV2EnqueueSilentDownloadIfRequiredClosure(this.this$0, this.$mlModelType, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        return ((MLModelManagerV2EnqueueSilentDownloadIfRequiredClosure) CoroutineInvoker.create(obj1, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw CollectionUtils.illegalResumeState();
        }
        ResultUtils.throwOnFailure(obj);
        // true is passed here, where the normal download path passes false.
        MLModelProvider provider = MLModelManagerV2.findProvider(this.this$0, this.$mlModelType, true);
        this.this$0.modelConfig.get();
        String uniqueName = MLModelUtilV2.getUniqueName(provider.getSpec());
        QplLogger logger = MLModelManagerV2.startLogger(this.this$0, this.$mlModelType, provider, uniqueName, true);
        LazyProvider repository = this.this$0.repository;
        // Example: with models [A, B], where A is not downloaded and B is, work is queued; if A is
        // downloaded, or the provider has only one model, nothing is queued.
        if (!((MLModelRepository) repository.get()).isDownloaded(CollectionUtils3.first(provider.getModels())) && provider.getModels().size() != 1) {
            Iterator iterator = provider.getModels().iterator();
            MLModel model;
            // The loop looks for any downloaded model in the list; it also rechecks the first
            // model, which the test above already found not downloaded.
            do {
                if (!iterator.hasNext()) {
                    // No model in the list is downloaded, so the logger is closed with 4 and the
                    // coroutine returns without enqueueing.
                    logger.end((short) 4);
                    return Unit.INSTANCE;
                }
                model = (MLModel) iterator.next();
            } while (!((MLModelRepository) repository.get()).isDownloaded(model));
            DataBuilder builder = new DataBuilder();
            WorkData inputData = provider.getSpec().getConstraints();
            WorkData defaultData = WorkData.DEFAULT;
            // The constraint values are copied first and the flag is put afterwards, so the flag
            // is added on top of them and replaces any entry already stored under the same key.
            builder.putAll(inputData.values);
            // Marks the request as a silent model update.
            Boolean silentUpdate = true;
            builder.values.put("SILENT_MODEL_UPDATE_KEY", silentUpdate);
            MLModelManagerV2.enqueueWork(WorkRequestFactory.createWorkRequest(builder.build(), provider), this.this$0, logger, uniqueName);
            return Unit.INSTANCE;
        }
        // Reached when the first model is already downloaded or the provider has exactly one
        // model.
        logger.end((short) 4);
        return Unit.INSTANCE;
    }
}
