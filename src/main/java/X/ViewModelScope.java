package X;

/** A view model's coroutine scope under the program's second name for it. */
public class ViewModelScope extends ViewModelCoroutineScope implements _1tj {

    public ViewModelScope(kotlinx.coroutines.CoroutineScope scope) {
        // The scope is wrapped as given; no job or context is added here.
        super(scope);
    }
}
