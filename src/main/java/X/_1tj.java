package X;

/** A view model's coroutine scope under another of the program's names; see {@link ViewModelScope}. */
public interface _1tj extends CoroutineScope {
}
