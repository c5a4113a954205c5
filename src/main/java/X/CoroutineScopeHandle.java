package X;

/** A coroutine scope under another of the program's names (a view model's scope, for instance). */
public interface CoroutineScopeHandle extends CoroutineScope {
}
