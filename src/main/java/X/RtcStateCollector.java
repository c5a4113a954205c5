package X;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A collector of an RTC voice call's state flows that hands each value to its owner, told apart by
 * index (the compiler's shared lambda class). Owners take the values through {@link Target}, so
 * the dispatch stays on their own methods.
 */
public class RtcStateCollector implements FlowCollector<Object> {
    /** An owner of RTC state collectors: receives each value with the collector's index. */
    public interface Target {
        void onRtcState(int index, Object source, Object value);
    }

    /** The call whose flow is collected, when it is not the owner itself. */
    public final Object source;
    public final Object owner;
    public final int index;

    public RtcStateCollector(Object source, Object owner, int index) {
        this.source = source;
        this.owner = owner;
        this.index = index;
    }

    public RtcStateCollector(Object owner, int index) {
        this(owner, owner, index);
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        // An owner that is not a Target fails on the first value, not at construction. The message
        // names the index and the owner's class.
        if (!(owner instanceof Target)) {
            throw new IllegalStateException("no RTC state action " + index + " for " + owner.getClass().getName());
        }
        ((Target) owner).onRtcState(index, source, value);
        // Returns Unit directly, so delivery never suspends.
        return kotlin.Unit.INSTANCE;
    }
}
