package X;

/** A lazily evaluated sequence of the program: a Kotlin Sequence (see {@link SequenceOps}). */
public interface LazySequence extends kotlin.sequences.Sequence<Object> {
}
