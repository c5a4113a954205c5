package X;

import kotlin.jvm.functions.Function1;

/** Tests of queued ML work against the scheduler's filter. */
public class TaskMatchers {
    /** Whether work of {@code modelType} may run under {@code filter} (null: anything may). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean matches(ModelType modelType, Function1 filter) {
        // A filter answer that is null or anything other than TRUE counts as no.
        return filter == null || Boolean.TRUE.equals(filter.invoke(modelType));
    }
}
