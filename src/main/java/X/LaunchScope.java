package X;

/** Another of the program's names for a {@link CoroutineScope}. */
public interface LaunchScope extends CoroutineScope {
}
