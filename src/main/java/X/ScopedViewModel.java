package X;

/** A view model whose work runs in a coroutine scope of its host (see ViewModelContext). */
public class ScopedViewModel extends BaseViewModel {
    /**
     * Takes no arguments; its scope and state come from BaseViewModel and its host.
     */
    public ScopedViewModel() {
    }
}
