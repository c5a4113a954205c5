package X;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow collector that hands each value to its owner, told apart by index (the compiler's shared
 * lambda class). Owners take the values through {@link Target}, so the dispatch stays on their
 * own methods.
 */
public class Collector implements FlowCollector<Object> {
    /** An owner of collectors: receives each value with the collector's index. */
    public interface Target {
        void onCollect(int index, Object value);
    }

    public final Object owner;
    public final int index;

    /**
     * One class serves every owner, so the fixed index alone picks the action.
     */
    public Collector(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public static Collector create(Object owner, int index) {
        return new Collector(owner, index);
    }

    public static Collector createCollector(Object owner, int index) {
        return new Collector(owner, index);
    }

    /**
     * This always answers kotlin.Unit and never suspends, so each action ends before the next
     * value is taken.
     */
    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        if (!(owner instanceof Target)) {
            // An owner that is no Target has its actions kept by its part (see OwnerActions).
            OwnerActions.run(owner, index, value);
            return kotlin.Unit.INSTANCE;
        }
        ((Target) owner).onCollect(index, value);
        return kotlin.Unit.INSTANCE;
    }
}
