package X;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Hands each value of an AI session's state (e.g. the icebreakers to show) to the screen, told apart by index. */
public class SessionCollector implements FlowCollector<Object> {
    /** A screen following an AI session. */
    public interface Target {
        void onSessionState(int index, Object value);
    }

    public final Target owner;
    public final int index;

    public SessionCollector(Target owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        // Every value goes to the same owner, and index tells the owner which collector delivered
        // it.
        owner.onSessionState(index, value);
        // Returns at once and never suspends, so the flow moves to its next value only after the
        // owner has handled this one.
        return kotlin.Unit.INSTANCE;
    }
}
