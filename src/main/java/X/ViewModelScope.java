package X;

/** A view model's coroutine scope under the program's second name for it. */
public class ViewModelScope extends ViewModelCoroutineScope {

    public ViewModelScope(kotlinx.coroutines.CoroutineScope scope) {
        super(scope);
    }
}
