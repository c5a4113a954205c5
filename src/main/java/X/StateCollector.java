package X;

import kotlin.coroutines.Continuation;

/**
 * A collector of a screen's state flow that hands each state to its owner, told apart by index
 * (the compiler's shared lambda class), through {@link Collector.Target} or, for owners that don't
 * implement it, their package's actions class (see {@link OwnerActions}). A collector made with a
 * holder (the previous state kept across emissions) hands it on through {@link HolderTarget}.
 */
public class StateCollector extends Collector implements FlowCollector {
    /** An owner whose collector keeps a holder: receives each state with the index and holder. */
    public interface HolderTarget {
        void onCollect(int index, Object value, Object holder);
    }

    /** The holder handed to the owner with each state, or null. */
    public final Object holder;

    public StateCollector(Object owner, int index) {
        super(owner, index);
        this.holder = null;
    }

    public StateCollector(Object holder, Object owner, int index) {
        super(owner, index);
        this.holder = holder;
    }

    public static StateCollector create(Object owner, int index) {
        return new StateCollector(owner, index);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object emit(Object value, Continuation continuation) {
        // The holder path takes precedence; an owner that is not a HolderTarget falls through to
        // the other paths even when a holder is set.
        if (holder != null && owner instanceof HolderTarget) {
            ((HolderTarget) owner).onCollect(index, value, holder);
            return kotlin.Unit.INSTANCE;
        }
        // Target owners go through Collector's emit, and its result is passed back unchanged.
        if (owner instanceof Target) {
            return super.emit(value, continuation);
        }
        // Every other owner is dispatched by index through OwnerActions.
        OwnerActions.run(owner, index, value);
        return kotlin.Unit.INSTANCE;
    }
}
