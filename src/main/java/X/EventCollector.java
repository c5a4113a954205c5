package X;

import kotlin.coroutines.Continuation;

/**
 * A collector of a screen's or view model's event flow that hands each event to its owner, told
 * apart by index (the compiler's shared lambda class), through {@link Collector.Target} or, for
 * owners that don't implement it, their package's actions class (see {@link OwnerActions}).
 */
public class EventCollector extends Collector implements FlowCollector {
    public EventCollector(Object owner, int index) {
        super(owner, index);
    }

    public static EventCollector create(Object owner, int index) {
        return new EventCollector(owner, index);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object emit(Object value, Continuation continuation) {
        // Owners that implement Target take the shared collector path. All other owners go
        // straight to their package's actions class.
        if (owner instanceof Target) {
            return super.emit(value, continuation);
        }
        OwnerActions.run(owner, index, value);
        // Nothing here suspends, so Unit is returned at once.
        return kotlin.Unit.INSTANCE;
    }
}
