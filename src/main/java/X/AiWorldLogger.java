package X;

import com.lanvedor.aiworld.logging.AiWorldLoggerMaybeIncrementAiWorldCountClosure;
import com.lanvedor.aiworld.logging.AiWorldLoggerMaybeLogQplPerformanceClosure;
import com.lanvedor.aiworld.logging.AiWorldLoggerMaybeLogWamPerformanceClosure;
import com.lanvedor.util.UuidUtils;

import java.util.AbstractMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The AI world's logging: performance markers per measurement key and the daily action counts,
 * each written off the main thread on the logger's own scope.
 */
public class AiWorldLogger {
    /** The running performance marker of each measurement key. */
    public static final AbstractMap qplMarkers = new ConcurrentHashMap();
    /** Hands out the marker instance ids. */
    public static final AtomicInteger markerCounter = new AtomicInteger();

    /**
     * Each service is fetched through a lambda, so the lookup waits until the provider calls it
     * rather than running when the logger is built.
     */
    public final LazyProvider performanceLogger = serviceOf(QuickPerformanceLogger.class);
    public final LazyProvider sessionIdProvider = serviceOf(SessionIdProvider.class);
    public final LazyProvider databaseHolder = serviceOf(AiWorldDatabaseHolder.class);
    public final LazyProvider uuidGenerator = serviceOf(UuidUtils.class);
    public final LazyProvider graphqlClient = serviceOf(GraphqlClient.class);
    public final LazyProvider wamRecorder = serviceOf(WamRecorder.class);
    public final DispatcherContext ioDispatcher = new DispatcherContext(Dispatchers.getIO());
    /** The usage-metrics marker of each measurement key. */
    public final Map wamMarkers = new ConcurrentHashMap();
    /** Opens once the logger is set up; usage-metrics records wait for it. */
    public final CountDownLatch initGate = new CountDownLatch(1);
    /**
     * With a SupervisorJob one failed logging job cancels neither the others nor the scope;
     * Dispatchers.IO keeps database and network work off the main thread.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    public AiWorldLogger() {
        // The gate opens at once in the constructor, so a wait on it never blocks once a logger
        // exists.
        initGate.countDown();
    }

    private static LazyProvider serviceOf(Class<?> type) {
        return new LazyProvider(() -> ApplicationComponent.current().resolve(type));
    }

    /** Records a performance measurement on its key's marker. */
    public Job maybeLogQplPerformance(AiWorldPerformanceType type) {
        // Returns at once; the measurement is recorded later on the logger's scope.
        return Preconditions2.launch(new AiWorldLoggerMaybeLogQplPerformanceClosure(this, type, null), scope);
    }

    /** Records a performance measurement as a usage-metrics event, timed from its key's first measurement. */
    public Job maybeLogWamPerformance(AiWorldPerformanceType type) {
        return Preconditions2.launch(new AiWorldLoggerMaybeLogWamPerformanceClosure(this, type, null), scope);
    }

    /** Adds one to the day's count of the action, for the discovery origin and entry point (null for none). */
    public Job maybeIncrementAiWorldCount(AiWorldCountType type, int discoveryOrigin, Integer entryPoint) {
        // The closure takes entryPoint before discoveryOrigin, the reverse of this method's order;
        // keep the two in step when changing either.
        return Preconditions2.launch(new AiWorldLoggerMaybeIncrementAiWorldCountClosure(this, type, entryPoint, null, discoveryOrigin), scope);
    }
}
