package X;

import com.lanvedor.extensions.FlowExtDebounceSelectivelyClosure1x1x1;

import java.util.List;
import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The source collector of a selective debounce: a value of one of the always-collected states is
 * sent at once (dropping any value held back); any other value is held back and sent by a timer
 * once the debounce time passes with no newer value.
 */
public class DebounceCollector implements FlowCollector<Object> {
    public final List<?> alwaysCollectStates;
    public final ValueRef lastValue;
    public final ObjectRef timer;
    public final DebounceChannel channel;
    public final ProducerScope producer;
    public final long debounceTimeMillis;

    /** The int is the compiler's inline marker and plays no part. */
    public DebounceCollector(List<?> alwaysCollectStates, ValueRef lastValue, ObjectRef timer,
            DebounceChannel channel, ProducerScope producer, int unused, long debounceTimeMillis) {
        this.alwaysCollectStates = alwaysCollectStates;
        this.lastValue = lastValue;
        this.timer = timer;
        this.channel = channel;
        this.producer = producer;
        this.debounceTimeMillis = debounceTimeMillis;
        // Gives the channel the same value and timer holders this collector uses, so takePending
        // sees them.
        synchronized (channel) {
            channel.lastValue = lastValue;
            channel.timer = timer;
        }
    }

    /** Whether value is one of the states sent without debouncing (by class or by equality). */
    public boolean isAlwaysCollected(Object value) {
        for (Object state : alwaysCollectStates) {
            // A state given as a class (Kotlin or Java) matches any instance of it. Any other
            // state must be equal to the value.
            Class<?> type = state instanceof KClass ? JvmClassMappingKt.getJavaClass((KClass<?>) state)
                    : state instanceof Class ? (Class<?>) state : null;
            if (type != null ? type.isInstance(value) : Objects.equals(state, value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        // Holds the channel lock while the held-back value and the timer change, so takePending
        // sees a consistent pair.
        synchronized (channel) {
            // Every new value cancels the pending timer; only the newest value waits out the
            // debounce time.
            if (timer.element instanceof kotlinx.coroutines.Job) {
                ((kotlinx.coroutines.Job) timer.element).cancel(null);
                timer.element = null;
            }
            if (!isAlwaysCollected(value)) {
                // Holds the value back; the timer sends it after debounceTimeMillis unless a newer
                // value cancels it first.
                lastValue.element = value;
                timer.element = BuildersKt.launch(producer, channel.dispatcher, CoroutineStart.DEFAULT,
                        ContextSwitcher.block(new FlowExtDebounceSelectivelyClosure1x1x1(
                                null, lastValue, producer, debounceTimeMillis)));
                // The caller goes on at once; the held-back value is sent later by the timer.
                return Unit.INSTANCE;
            }
            // An always-collected value drops the held-back one, so the older value is never sent
            // after the newer.
            lastValue.element = null;
        }
        // Sent outside the lock, since send may suspend while the channel is full.
        return producer.send(value, continuation);
    }
}
