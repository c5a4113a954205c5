package X;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's lazy sequence operations, in the order the program passes their arguments. */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Sequence map(kotlin.jvm.functions.Function1 transform, Sequence source) {
        // Arguments are swapped into the order SequencesKt takes.
        return SequencesKt.map(source, transform);
    }

    /** The items for which the predicate gives Boolean.TRUE. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Sequence filter(kotlin.jvm.functions.Function1 predicate, Sequence source) {
        return SequencesKt.filter(source, predicate);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List toList(Sequence source) {
        // Unlike SequenceOps.toList, this result is read-only; copy it before changing it.
        return SequencesKt.toList(source);
    }
}
