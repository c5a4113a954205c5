package X;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's lazy sequence operations (kotlin.sequences) as the compiled code calls them. */
public class SequenceOps {

    /** The elements of {@code sequence} for which {@code predicate} returns true, computed lazily. */
    public static LazySequence filter(Function1 predicate, Sequence sequence) {
        // The function comes first here, while SequencesKt takes the sequence first.
        Sequence<Object> filtered = SequencesKt.filter(sequence, predicate);
        // Each iteration runs the filter anew over the source sequence.
        return filtered::iterator;
    }

    /** {@code transform} applied to each element of {@code sequence}, computed lazily. */
    public static LazySequence map(Function1 transform, Sequence sequence) {
        Sequence<Object> mapped = SequencesKt.map(sequence, transform);
        return mapped::iterator;
    }

    /** At most the first {@code count} elements of {@code sequence}. */
    public static LazySequence take(Sequence sequence, int count) {
        // count must not be negative, or SequencesKt.take throws IllegalArgumentException.
        Sequence<Object> taken = SequencesKt.take(sequence, count);
        return taken::iterator;
    }

    /** All elements of {@code sequence} in a new list (mutable: callers merge and trim the lists they get). */
    public static List toList(Sequence sequence) {
        // A new list on every call, so callers may change it freely.
        return SequencesKt.toMutableList(sequence);
    }
}
