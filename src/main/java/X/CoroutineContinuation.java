package X;

/** A Kotlin continuation under another of the program's names; see {@link Continuation}. */
public interface CoroutineContinuation extends Continuation {
}
