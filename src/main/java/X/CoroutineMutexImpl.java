package X;

/** Another of the program's names for {@link CoroutineMutex}. */
public class CoroutineMutexImpl extends CoroutineMutex {
}
