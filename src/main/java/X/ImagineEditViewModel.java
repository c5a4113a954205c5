package X;

import androidx.lifecycle.ViewModel;

import com.meta.metaai.imagine.creation.impl.data.ImagineEditRepository;
import com.meta.metaai.imagine.creation.impl.viewmodel.ImagineEditViewModelClosure3;
import com.meta.metaai.imagine.creation.impl.viewmodel.ImagineEditViewModelCollectEditStateClosure;
import com.meta.metaai.imagine.creation.impl.viewmodel.ImagineEditViewModelFetchEditBackdropSuggestionsClosure;

import kotlin.coroutines.EmptyCoroutineContext;

/** The Imagine edit screen's view model: its edit repository, and the edit states it runs the screen's actions on. */
public class ImagineEditViewModel extends ViewModel {
    public final ImagineEditRepository repository;

    public ImagineEditViewModel(ImagineEditRepository repository) {
        this.repository = repository;
        // The repository is assigned before this launch because the closure started here is given
        // this view model.
        ContextSwitcher.launch(0, EmptyCoroutineContext.INSTANCE, new ImagineEditViewModelClosure3(this, null), ViewModelScopes.of(this));
    }

    /** Runs execute (a suspend action) on each state of the flow, for as long as the view model lives. */
    public LaunchedJob collectEditState(SharedFlow flow, Function2 execute) {
        return ContextSwitcher.launch(0, EmptyCoroutineContext.INSTANCE,
                new ImagineEditViewModelCollectEditStateClosure(this, null, execute, flow), ViewModelScopes.of(this));
    }

    /** The last edit error to show the user (null before any). */
    public final MutableStateFlow2 errorMessage = new MutableStateFlow2(null);

    /** 9: an edit failed: its error is shown. */
    public void onEditError(EditError error) {
        errorMessage.setValue(error);
    }

    /** This screen's edit session. */
    public final EditSession session = new EditSession();

    /** Asks for backdrop suggestions for the session's image; they arrive on the repository's suggestions. */
    public void fetchEditBackdropSuggestions() {
        ContextSwitcher.launch(0, EmptyCoroutineContext.INSTANCE,
                new ImagineEditViewModelFetchEditBackdropSuggestionsClosure(this, null), ViewModelScopes.of(this));
    }

    /** The screen's state: its action, tool, media, prompt, suggestions and the image's aspect ratio. */
    public final MutableStateFlow editState = new StateFlowImpl(new EditUiState(EditAction.EDIT, EditTool.PROMPT,
            EditContent.IMAGE, null, "", java.util.Collections.emptyList(), 1f, false, true, false, true));

    /** The background job started for each media url (a later job for the same url replaces it). */
    public final java.util.Map<String, Job> pendingJobs = new java.util.concurrent.ConcurrentHashMap<>();

    /** The backdrop chosen for the screen's image, or null. */
    public volatile EditBackdrop backdrop;

    /** Whether a backdrop edit is running. */
    public volatile boolean backdropLoading;

    public static boolean isBackdropLoading(ImagineEditViewModel viewModel) {
        return viewModel.backdropLoading;
    }

    /** Edits the image's backdrop with the backdrop at url; the result goes onto the edit history. */
    public static void applyBackdrop(ImagineEditViewModel viewModel, String url) {
        // The flag is set before the launch, so it is already true while the edit starts.
        viewModel.backdropLoading = true;
        Function2 edit = new com.meta.metaai.imagine.creation.impl.data.ImagineEditRepository$editImageBackdrop$1(
                viewModel.repository, url, null, null, true);
        LaunchedJob job = ContextSwitcher.launch(0, EmptyCoroutineContext.INSTANCE, edit, ViewModelScopes.of(viewModel));
        job.unwrap().invokeOnCompletion(cause -> {
            // This runs on any completion (success, failure or cancellation), so the flag is reset
            // once the job ends.
            viewModel.backdropLoading = false;
            return kotlin.Unit.INSTANCE;
        });
    }
}
