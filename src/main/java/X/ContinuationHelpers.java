package X;

/** Another of the program's names for {@link CoroutineInvoker}. */
public class ContinuationHelpers extends CoroutineInvoker {
}
