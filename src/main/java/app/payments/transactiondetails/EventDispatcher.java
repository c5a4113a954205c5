package app.payments.transactiondetails;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Collects the app's usage-stats events (messages, statuses, contact screen actions) on its own
 * worker thread and writes them out on flush. Each event is queued for a channel (0: all users,
 * 1: sampled users) and logged with a suffix that names its audience.
 */
public class EventDispatcher {
    private static final String TAG = "EventDispatcher";
    private static EventDispatcher instance;

    /** The worker thread that events are posted to. */
    public static final class Worker {
        public final Handler handler;

        Worker(String name) {
            HandlerThread thread = new HandlerThread(name);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }

    public final Worker worker = new Worker("stats-events");
    private final List<String> pending = new ArrayList<>();

    public static synchronized EventDispatcher getInstance() {
        if (instance == null) {
            instance = new EventDispatcher();
        }
        return instance;
    }

    /** Queues event for channel (0: all users, 1: sampled users). */
    public void prepare(Object event, int channel) {
        synchronized (pending) {
            pending.add("channel=" + channel + " " + event);
        }
    }

    /** Writes event to the log, with suffix naming its audience ("" or "(all users)"). */
    public void dispatch(Object event, String suffix) {
        logEvent(event, suffix);
    }

    public void logEvent(Object event, String suffix) {
        Log.i(TAG, suffix == null || suffix.isEmpty() ? String.valueOf(event) : event + " " + suffix);
    }

    /**
     * Queues event on the sampled channel under samplingPolicy (null: always; else one event in
     * its rate) and logs it.
     */
    public void commit(Object event, Object samplingPolicy) {
        if (samplingPolicy == null || ThreadLocalRandom.current().nextInt(((SamplingPolicy) samplingPolicy).rate) == 0) {
            worker.handler.post(() -> prepare(event, 1));
        }
        logEvent(event, "");
    }

    /** The same as commit. */
    public void record(Object event, Object samplingPolicy) {
        commit(event, samplingPolicy);
    }

    /** Writes out every queued event, on the worker thread. */
    public void flush() {
        worker.handler.post(() -> {
            List<String> events;
            synchronized (pending) {
                events = new ArrayList<>(pending);
                pending.clear();
            }
            for (String event : events) {
                Log.i(TAG, "sent " + event);
            }
        });
    }
}
