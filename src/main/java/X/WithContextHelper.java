package X;

/** Another of the program's names for {@link ContextSwitcher}: withContext and launch through kotlinx-coroutines. */
public class WithContextHelper extends ContextSwitcher {
}
