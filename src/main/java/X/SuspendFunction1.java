package X;

/** A suspend function without receiver (its one argument is the continuation); see {@link Function1}. */
public interface SuspendFunction1 extends Function1 {
}
