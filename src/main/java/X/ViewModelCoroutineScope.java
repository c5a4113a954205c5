package X;

import kotlin.coroutines.CoroutineContext;

/** A view model's coroutine scope (AndroidX's viewModelScope): cancelled when the view model is cleared. */
public class ViewModelCoroutineScope implements CoroutineScope, CoroutineConfig, LaunchScope, TaskScope, ScopeHandle,
        CoroutineScopeHandle {

    private final CoroutineContext context;

    public ViewModelCoroutineScope(kotlinx.coroutines.CoroutineScope scope) {
        this.context = scope.getCoroutineContext();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
