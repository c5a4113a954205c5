package X;

/** Another of the program's names for a {@link CoroutineScope}. */
public interface TaskScope extends CoroutineScope {
}
