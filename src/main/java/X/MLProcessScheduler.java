package X;

import android.os.BatteryManager;
import android.os.PowerManager;

import com.lanvedor.ml.v2.scheduler.MLProcessSchedulerInitializeClosure1x1;
import com.lanvedor.ml.v2.scheduler.MLProcessSchedulerScheduleClosure;
import com.lanvedor.ml.v2.scheduler.MLProcessSchedulerTaskRunnerClosure2x1;

import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Schedules on-device ML work (voice message transcription): urgent and background requests wait
 * in a bounded queue and run one at a time while the battery allows.
 */
public class MLProcessScheduler {

    /** The experiments the scheduler reads. */
    public static final class ExperimentState {
        public final AbConfig abConfig;

        public ExperimentState(AbConfig abConfig) {
            this.abConfig = abConfig;
        }
    }

    /** Holds scheduling back for a while after the device refused to run queued work. */
    public static final class Throttle {
        /**
         * After a runner stops with work left, no new runner starts for 60,000 ms.
         */
        static final long BACKOFF_MILLIS = 60_000L;
        private long notBeforeMillis;

        public synchronized void reset() {
            // 0 lets the next allows() pass at once.
            notBeforeMillis = 0;
        }

        synchronized void backOff() {
            // For example, backing off at time t makes allows() true again from t + 60,000 ms.
            notBeforeMillis = System.currentTimeMillis() + BACKOFF_MILLIS;
        }

        synchronized boolean allows() {
            return System.currentTimeMillis() >= notBeforeMillis;
        }
    }

    public final Throttle throttle = new Throttle();
    public final GlobalProvider urgentTaskStorage;
    public final GlobalProvider scheduledTaskStorage;
    /**
     * One TaskState per scheduler, made on first use. It is also the lock for the runner checks in
     * scheduleNextTask.
     */
    public final kotlin.Lazy<TaskState> taskState = LazyKt.lazy(TaskState::new);
    public final Provider<TaskQueue> taskQueue;
    public final Provider<ModelConfigStore> modelConfigProvider;
    public final Provider<SchedulerSettings> schedulerSettings;
    public final Provider<PowerManager> powerManagerProvider;
    public final Provider<BatteryManager> batteryManagerProvider;
    private final ExperimentState experimentState;
    private final kotlinx.coroutines.CoroutineScope scope;
    /**
     * A single runner, so queued requests run one after another through the same closure.
     */
    private final SequentialTaskRunner runner = new SequentialTaskRunner(new MLProcessSchedulerTaskRunnerClosure2x1(this, null));
    /**
     * Volatile, so getCurrentTask on another thread sees the latest request.
     */
    private volatile MLTaskRequest currentTask;

    public MLProcessScheduler(TaskStorage urgentTaskStorage, TaskStorage scheduledTaskStorage, Provider<TaskQueue> taskQueue,
            Provider<ModelConfigStore> modelConfigProvider, Provider<SchedulerSettings> schedulerSettings,
            Provider<PowerManager> powerManagerProvider, Provider<BatteryManager> batteryManagerProvider,
            AbConfig abConfig, kotlinx.coroutines.CoroutineScope scope) {
        this.urgentTaskStorage = () -> urgentTaskStorage;
        this.scheduledTaskStorage = () -> scheduledTaskStorage;
        this.taskQueue = taskQueue;
        this.modelConfigProvider = modelConfigProvider;
        this.schedulerSettings = schedulerSettings;
        this.powerManagerProvider = powerManagerProvider;
        this.batteryManagerProvider = batteryManagerProvider;
        this.experimentState = new ExperimentState(abConfig);
        this.scope = scope;
    }

    public static ExperimentState getExperimentState(MLProcessScheduler scheduler) {
        return scheduler.experimentState;
    }

    /** Records the request being run (null: none). */
    public static void setCurrentTask(MLProcessScheduler scheduler, MLTaskRequest request) {
        scheduler.currentTask = request;
    }

    /** The request being run, or null. */
    public MLTaskRequest getCurrentTask() {
        return currentTask;
    }

    /** Starts listening to the task queue and to the transcription model's configuration. */
    public kotlinx.coroutines.Job initialize() {
        return launch(new MLProcessSchedulerInitializeClosure1x1(this, null));
    }

    /** Queues {@code request} and starts running the queue. */
    public kotlinx.coroutines.Job schedule(MLTaskRequest request) {
        // Returns once the work is launched. The request is queued by that work, possibly after
        // this returns.
        return launch(new MLProcessSchedulerScheduleClosure(this, request, null));
    }

    /** Starts a runner over the queue unless one is running or scheduling is held back. */
    public void scheduleNextTask() {
        // Checked before taking the lock. While backing off, calls start nothing even when
        // requests are queued.
        if (!throttle.allows()) {
            return;
        }
        TaskState state = taskState.getValue();
        // The check for a live runner and the recording of a new one happen under one lock, so two
        // callers cannot start two runners.
        synchronized (state) {
            // Returns when nothing is queued, or when a runner is still active, so never more than
            // one runs at a time.
            if (state.taskList.isEmpty() || (state.pendingTask != null && ((kotlinx.coroutines.Job) state.pendingTask).isActive())) {
                return;
            }
            kotlinx.coroutines.Job job = runner.start(scope);
            // Recorded under the lock so the next call sees it active.
            state.pendingTask = job;
            // Called when the runner ends, possibly at once on this thread; the monitor is
            // reentrant, so this is fine. A cancelled or failed runner (cause not null) does not
            // start a back-off.
            job.invokeOnCompletion(cause -> {
                synchronized (state) {
                    // The runner stopped with work left: the device did not allow it to run.
                    if (cause == null && !state.taskList.isEmpty()) {
                        throttle.backOff();
                    }
                }
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private kotlinx.coroutines.Job launch(kotlin.jvm.functions.Function2 closure) {
        // CoroutineStart.DEFAULT schedules the block straight away on the scheduler's scope.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, ContextSwitcher.block(closure));
    }
}
