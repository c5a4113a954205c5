package X;

import androidx.lifecycle.ViewModel;

import com.meta.metaai.imagine.creation.impl.data.ImagineEditRepository;
import com.meta.metaai.imagine.creation.impl.viewmodel.ImagineEditViewModelCollectEditStateClosure;

import kotlin.coroutines.EmptyCoroutineContext;

/** The Imagine edit screen's view model: its edit repository, and the edit states it runs the screen's actions on. */
public class ImagineEditViewModel extends ViewModel {
    public final ImagineEditRepository repository;

    public ImagineEditViewModel(ImagineEditRepository repository) {
        this.repository = repository;
    }

    /** Runs execute (a suspend action) on each state of the flow, for as long as the view model lives. */
    public LaunchedJob collectEditState(SharedFlow flow, Function2 execute) {
        return ContextSwitcher.launch(0, EmptyCoroutineContext.INSTANCE,
                new ImagineEditViewModelCollectEditStateClosure(this, null, execute, flow), ViewModelScopes.of(this));
    }
}
