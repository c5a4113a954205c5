/*
 * Passes each emitted value, cast to a list, to the adapter's submit, which keeps the integrator
 * rows and redraws.
 */
package X;

import java.util.List;

/** Hands each integrator list to the adapter (index 24). */
public class IntegratorsCollector implements FlowCollector {
    public final IntegratorAdapter adapter;
    public final int index;

    public IntegratorsCollector(IntegratorAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    public static IntegratorsCollector create(IntegratorAdapter adapter, int index) {
        return new IntegratorsCollector(adapter, index);
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // A value that is not a List throws ClassCastException; otherwise emit returns Unit at
        // once and never suspends.
        adapter.submit((List<?>) value);
        return kotlin.Unit.INSTANCE;
    }
}
