package X;

import com.lanvedor.ml.v2.MLModelManagerV2CancelDownloadInternalClosure2;
import com.lanvedor.ml.v2.MLModelUtilV2;
import com.lanvedor.ml.v2.MLModelManagerV2Closure;
import com.lanvedor.ml.v2.MLModelManagerV2EnqueueConditionalClosure;
import com.lanvedor.ml.v2.MLModelManagerV2EnqueueDownloadClosure;
import com.lanvedor.ml.v2.MLModelManagerV2EnqueueSilentDownloadIfRequiredClosure;
import com.lanvedor.ml.v2.MLModelManagerV2EnqueueStaleModelsForDeletionClosure;
import com.lanvedor.ml.v2.MLModelManagerV2GetFlowClosure1x3;
import com.lanvedor.ml.v2.MLModelManagerV2GetFlowClosure1x4;
import com.lanvedor.ml.v2.MLModelManagerV2GetFlowClosure1x5;
import com.lanvedor.ml.v2.MLModelManagerV2GetFlowLambdaInlinedMapClosure3x2x2;
import com.lanvedor.ml.v2.repo.MLModelRepository;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Downloads and tracks the features' on-device ML models: each provider's model download is
 * background work under a unique name, and each model's status follows that work's state, is
 * recorded in the repository and reported to its provider.
 */
public class MLModelManagerV2 {
    /** The providers, by their spec's name. */
    public final Map<String, MLModelProvider> models = new LinkedHashMap<>();
    public final LazyProvider repository;
    public final Provider<?> modelConfig;
    public final kotlin.Lazy<WorkScheduler> workManager;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * A concurrent set, because marks are added on the caller's thread while launched work may
     * read them.
     */
    private final Set<String> staleModels = ConcurrentHashMap.newKeySet();

    public MLModelManagerV2(Collection<MLModelProvider> providers, Provider<MLModelRepository> repository, Provider<?> modelConfig,
            WorkScheduler workScheduler, kotlinx.coroutines.CoroutineScope scope) {
        // Keyed by spec name: a later provider with the same name replaces the earlier one.
        // Insertion order is kept, so findProvider searches in the order given.
        for (MLModelProvider provider : providers) {
            models.put(provider.getSpec().name, provider);
        }
        this.repository = new LazyProvider(repository);
        this.modelConfig = modelConfig;
        // Wraps the scheduler already given. The lazy only defers reading it and builds nothing.
        this.workManager = LazyKt.lazy(() -> workScheduler);
        this.scope = scope;
    }

    /** Starts following the status of every enabled model that is not stale. */
    public void start() {
        launch(new MLModelManagerV2Closure(this, null));
    }

    /** Whether the model of that name is marked stale (its files are to be deleted). */
    public boolean isStale(String name) {
        return staleModels.contains(name);
    }

    /** The status of the named provider's model as its download work changes; each status is recorded and reported. */
    public kotlinx.coroutines.flow.Flow<Object> getFlow(String name) {
        // A name with no provider gives null here, and the next line then throws
        // NullPointerException.
        MLModelProvider provider = models.get(name);
        // Only the first model file is tracked. A provider with no files makes get(0) throw.
        MLModel model = provider.getModels().get(0);
        // The starting status is Ready if the file is already downloaded, else Idle.
        ModelStatus latest = resolveStatus(ModelStatusIdle.INSTANCE, this, model, provider);
        // Follows the work by the same unique name that cancelDownloadInternal cancels.
        kotlinx.coroutines.flow.Flow<WorkInfo> infos = workManager.getValue().workInfoFlow(MLModelUtilV2.getUniqueName(provider.getSpec()));
        // Each work update is mapped to a status, starting from latest, and emitted.
        kotlinx.coroutines.flow.Flow<Object> statuses = (collector, continuation) -> infos.collect(
                new MLModelManagerV2GetFlowLambdaInlinedMapClosure3x2x2(latest, this, model, provider, FlowCollector.of(collector)), continuation);
        MLModelManagerV2GetFlowClosure1x4 emitLatest = new MLModelManagerV2GetFlowClosure1x4(latest, null);
        // Emits the starting status before any work info arrives, so collectors always get a first
        // value.
        statuses = FlowKt.onStart(statuses, (collector, continuation) -> emitLatest.invoke(
                FlowCollector.of((kotlinx.coroutines.flow.FlowCollector) collector), SuspendLambda.handle(continuation)));
        // Order matters here. The status is recorded with the model before the provider is told,
        // so the provider only hears of statuses that are already stored.
        statuses = FlowKt.onEach(statuses, SuspendLambda.programBlock(new MLModelManagerV2GetFlowClosure1x3(this, model, null)));
        return FlowKt.onEach(statuses, SuspendLambda.programBlock(new MLModelManagerV2GetFlowClosure1x5(provider, null)));
    }

    /** Enqueues the download of the model of type. */
    public void enqueueDownload(ModelType type) {
        launch(new MLModelManagerV2EnqueueDownloadClosure(this, type, null));
    }

    /** Enqueues a silent update of the model of type when an older file of it is on the device. */
    public void enqueueSilentDownloadIfRequired(ModelType type) {
        launch(new MLModelManagerV2EnqueueSilentDownloadIfRequiredClosure(this, type, null));
    }

    /** Marks the model of type stale and enqueues the deletion of its files. */
    public void enqueueStaleModelsForDeletion(ModelType type) {
        // Marked stale at once, before the deletion work runs, so isStale is true as soon as this
        // returns. Throws for a type no provider has.
        staleModels.add(findProvider(this, type, false).getSpec().name);
        launch(new MLModelManagerV2EnqueueStaleModelsForDeletionClosure(this, type, null));
    }

    /** Cancels the download of the model of type. */
    public void cancelDownload(ModelType type, boolean isSilentUpdate) {
        launch(new MLModelManagerV2CancelDownloadInternalClosure2(this, type, null, isSilentUpdate));
    }

    /**
     * Launched on the manager's scope. Callers return before the work runs and get no job to wait
     * on.
     */
    private void launch(kotlin.jvm.functions.Function2 block) {
        ContextSwitcher.launch(0, EmptyCoroutineContext.INSTANCE, block, scope);
    }

    /** The provider of the model of type; throws when no feature provides one. */
    public static MLModelProvider findProvider(MLModelManagerV2 manager, ModelType type, boolean isSilentUpdate) {
        // The first provider whose spec has the type wins. isSilentUpdate plays no part in the
        // search.
        for (MLModelProvider provider : manager.models.values()) {
            if (provider.getSpec().type == type) {
                return provider;
            }
        }
        throw new IllegalArgumentException("no ML model provider for " + type);
    }

    /** Starts the marker that times the download of the provider's model. */
    public static QplLogger startLogger(MLModelManagerV2 manager, ModelType type, MLModelProvider provider, String uniqueName, boolean isSilentUpdate) {
        // Each call starts a new marker, annotated with the feature, the work's unique name and
        // whether the update is silent.
        QplLogger logger = new QplLogger("ml_model_download");
        logger.annotate("feature", type.name());
        logger.annotate("unique_name", uniqueName);
        logger.annotate("silent_update", String.valueOf(isSilentUpdate));
        return logger;
    }

    /** Enqueues request under uniqueName, keeping unfinished work under that name. */
    public static void enqueueWork(WorkRequest request, MLModelManagerV2 manager, QplLogger logger, String uniqueName) {
        manager.launch(new MLModelManagerV2EnqueueConditionalClosure(request, manager, logger, uniqueName, null));
    }

    /** Cancels the download work of the model of type. */
    public static void cancelDownloadInternal(MLModelManagerV2 manager, ModelType type, boolean isSilentUpdate, boolean log) {
        MLModelProvider provider = findProvider(manager, type, isSilentUpdate);
        String uniqueName = MLModelUtilV2.getUniqueName(provider.getSpec());
        // The unique name comes from the spec alone, so this cancels the model's download whether
        // it was silent or not.
        manager.workManager.getValue().cancelUnique(uniqueName);
        if (log) {
            QplLogger logger = startLogger(manager, type, provider, uniqueName, isSilentUpdate);
            // Started and ended at once, so the marker notes the cancel rather than timing
            // anything.
            logger.end((short) 4);
        }
    }

    /** The status when the work says nothing newer: Ready when the model's file is there, else latest. */
    public static ModelStatus resolveStatus(ModelStatus latest, MLModelManagerV2 manager, MLModel model, MLModelProvider provider) {
        // The repository's record wins: a downloaded file is Ready whatever the work last said.
        if (((MLModelRepository) manager.repository.get()).isDownloaded(model)) {
            return ModelStatusReady.INSTANCE;
        }
        return latest;
    }
}
