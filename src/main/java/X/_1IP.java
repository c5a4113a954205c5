package X;

/** A coroutine scope the program injects and launches its work in; see {@link CoroutineScope}. */
public interface _1IP extends kotlinx.coroutines.CoroutineScope {
}
