package X;

import androidx.lifecycle.ViewModel;

import com.meta.metaai.imagine.creation.impl.data.ImagineGenerationImageRepository;
import com.meta.metaai.imagine.creation.impl.viewmodel.ImagineCreationViewModelClosure;
import com.meta.metaai.imagine.creation.impl.viewmodel.ImagineCreationViewModelClosure2;
import com.meta.metaai.imagine.creation.impl.viewmodel.ImagineCreationViewModelClosure3;
import com.meta.metaai.imagine.creation.impl.viewmodel.ImagineCreationViewModelClosure4;
import com.meta.metaai.imagine.creation.impl.viewmodel.ImagineCreationViewModelClosure5;
import com.meta.metaai.imagine.creation.impl.viewmodel.ImagineCreationViewModelClosure6;
import com.meta.metaai.imagine.creation.impl.viewmodel.ImagineCreationViewModelClosure7;
import com.meta.metaai.imagine.creation.impl.viewmodel.ImagineCreationViewModelClosure8;
import com.meta.metaai.imagine.creation.impl.viewmodel.ImagineCreationViewModelFetchHasMEmuProfileAndUpdateClosure;
import com.meta.metaai.imagine.creation.impl.viewmodel.ImagineCreationViewModelFetchHasMEmuProfileIfEligibleClosure;
import com.meta.metaai.imagine.creation.impl.viewmodel.ImagineCreationViewModelSubmitFeedbackClosure;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * The Imagine creation screen's view model. The screen sends prompts on {@link #actionFlow}; the
 * repository's prompt images come back on {@link #statusFlow} and are shown in {@link #images},
 * with {@link #state} saying what the screen shows. A prompt whose images all failed sends an
 * error, shown five seconds by {@link #errorMessages}; memory pressure drops the cached answers.
 */
public class ImagineCreationViewModel extends ViewModel {
    public final ImagineGenerationImageRepository repository;
    /** The same repository, under the name the feedback closure reads. */
    public final ImagineGenerationImageRepository imageRepository;
    /** What the screen shows. */
    public final MutableStateFlow2 state = new MutableStateFlow2(CreationState.IDLE);
    /** The current prompt's images ({@link PromptState}, null before the first prompt). */
    public final MutableStateFlow2 images = new MutableStateFlow2(null);
    /** The repository's prompt images. */
    public final _16A statusFlow;
    /** The last error to show ({@link ErrorMessage}, null before any). */
    public final MutableStateFlow2 errorFlow = new MutableStateFlow2(null);
    /** Prompts the screen submits. */
    public final EventChannel actionFlow = new EventChannel(ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null));
    /** The screen's taps, collected at most one per 100 ms. */
    public final MutableStateFlow2 throttleCounter = new MutableStateFlow2(0);
    /** The memory levels the system asks to trim to. */
    public final MemoryCallbacks memoryState;
    /** The user's "Imagine me" profile as last shown. */
    public ProfileState profileState = new EmptyProfileState(false);
    public final ErrorMessageManager errorMessages;

    public ImagineCreationViewModel(ImagineGenerationImageRepository repository) {
        this.repository = repository;
        this.imageRepository = repository;
        this.statusFlow = repository.promptState;
        this.memoryState = repository.memoryCallbacks;
        kotlinx.coroutines.CoroutineScope scope = ViewModelScopes.of(this);
        // Made before the collectors start, since onError sends through it.
        this.errorMessages = new ErrorMessageManager(scope);
        // Field initializers, even those written below the constructor, run before this body, so
        // uiState and selectedImages are set when collectors start.
        kotlin.jvm.functions.Function2[] collectors = {
            new ImagineCreationViewModelClosure(this, null),
            new ImagineCreationViewModelClosure2(this, null),
            new ImagineCreationViewModelClosure3(this, null),
            new ImagineCreationViewModelClosure4(this, null),
            new ImagineCreationViewModelClosure5(this, null),
            new ImagineCreationViewModelClosure6(this, null),
            new ImagineCreationViewModelClosure7(this, null),
            new ImagineCreationViewModelClosure8(this, null),
        };
        for (kotlin.jvm.functions.Function2 collector : collectors) {
            // Each collector gets its own coroutine in the view model's scope; none waits for
            // another, and all stop when the scope is cancelled.
            ContextSwitcher.launch(0, EmptyCoroutineContext.INSTANCE, collector, scope);
        }
        // Only the "Imagine me" flow checks for a profile at start.
        if (repository.isMemuFlow) {
            ContextSwitcher.launch(0, EmptyCoroutineContext.INSTANCE,
                    new ImagineCreationViewModelFetchHasMEmuProfileIfEligibleClosure(this, null), scope);
        }
    }

    /** Shows the prompt page. */
    public void showIdle() {
        state.setValue(CreationState.IDLE);
    }

    public static void setState(ImagineCreationViewModel viewModel, CreationState newState) {
        // A profile state is remembered apart, so profileState keeps the last one even after state
        // moves on.
        if (newState instanceof ProfileState) {
            viewModel.profileState = (ProfileState) newState;
        }
        viewModel.state.setValue(newState);
    }

    /** Reads whether the "Imagine me" profile exists, then shows the prompt page or the profile step. */
    public void fetchHasMEmuProfileAndUpdate() {
        ContextSwitcher.launch(0, EmptyCoroutineContext.INSTANCE,
                new ImagineCreationViewModelFetchHasMEmuProfileAndUpdateClosure(this, null), ViewModelScopes.of(this));
    }

    /** Sends the user's rating of the answer with the given request and response ids. */
    public void submitFeedback(FeedbackSource source, String requestId, String responseId) {
        ContextSwitcher.launch(0, EmptyCoroutineContext.INSTANCE,
                new ImagineCreationViewModelSubmitFeedbackClosure(this, source, requestId, responseId, null), ViewModelScopes.of(this));
    }

    /** 2: the prompt's images changed. */
    public void onPromptState(PromptState prompt) {
        // Set before the null check, so a null prompt clears the images too.
        images.setValue(prompt);
        if (prompt == null) {
            return;
        }
        // An unfinished prompt only shows GENERATING; failures are judged once it completes.
        if (!prompt.isComplete) {
            state.setValue(CreationState.GENERATING);
            return;
        }
        showIdle();
        List slots = prompt.images;
        // An empty slot list never counts as all failed. E.g. statuses FAILURE, FAILURE raise the
        // error; FAILURE plus one made image do not.
        boolean allFailed = !slots.isEmpty();
        for (Object slot : slots) {
            if (((ImageState) slot).status != IntEnums.FAILURE) {
                allFailed = false;
                break;
            }
        }
        if (allFailed) {
            errorFlow.setValue(new ErrorMessage("Couldn't imagine \"" + prompt.prompt + "\". Try again."));
        }
    }

    /** 3: an error to show. */
    public void onError(ErrorMessage message) {
        // Null messages are dropped without sending anything.
        if (message != null) {
            errorMessages.sendMessage(message);
        }
    }

    /** 7: the system asked to trim memory to the level: the cached answers go. */
    public void onMemoryTrim(Integer level) {
        // Any level at or above minTrimLevel clears every cached answer; a null level clears none.
        if (level != null && level >= memoryState.minTrimLevel) {
            repository.responseCache.entries.clear();
        }
    }

    /** 8: a prompt the user submitted: its images are asked for, replacing the previous prompt's. */
    public void onAction(Object action) {
        // Picked images are checked first and end the action; they never start a generation.
        if (action instanceof ImagesSelectedAction) {
            selectedImages.setValue(((ImagesSelectedAction) action).payload);
            return;
        }
        // Blank text is ignored; the prompt is trimmed before it is sent.
        if (action instanceof String && !((String) action).trim().isEmpty()) {
            // Each prompt gets a fresh request id; the session id carries over.
            uiState = new ImagineCreationUiState(new ImagineRequest(java.util.UUID.randomUUID().toString()), uiState.sessionId);
            // Four images unless the repository sets a count.
            int count = repository.imageCount != null ? repository.imageCount : 4;
            repository.startImageGeneration(null, null, ((String) action).trim(), null, count, false, false,
                    repository.isPersonalized, false);
        }
    }

    /** The landing page's units as last read from the repository. */
    public final MutableStateFlow2 landingUnits = new MutableStateFlow2(null);
    /** The landing page with its image slots as last read from the repository. */
    public final MutableStateFlow2 pageSnapshot = new MutableStateFlow2(null);
    /** Whether a prompt's images are still being generated. */
    public final MutableStateFlow2 requestInFlight = new MutableStateFlow2(false);

    /** 4: the landing page's units changed. */
    public void onLandingUnits(Object units) {
        landingUnits.setValue(units);
    }

    /** 5: the landing page or its image slots changed. */
    public void onPageState(ImageStateSnapshot snapshot) {
        pageSnapshot.setValue(snapshot);
    }

    /** 6: the current request changed: in flight until its images complete. */
    public void onRequestState(PromptState prompt) {
        // In flight only for a non-null, unfinished prompt; null means no request.
        requestInFlight.setValue(prompt != null && !prompt.isComplete);
    }

    /** The session's id and the prompt request last sent. */
    public volatile ImagineCreationUiState uiState = new ImagineCreationUiState(null, java.util.UUID.randomUUID().toString());

    /** What the screen was opened for. */
    public volatile ImagineCreationMode creationMode = ImagineCreationMode.CREATE;

    /** The images the user picked ({@link SelectedImagesPayload}; null before any): the creation's result. */
    public final MutableStateFlow2 selectedImages = new MutableStateFlow2(null);

    /** Hands an action to the screen's actions, as the screen's own (handled by {@link #onAction}). */
    public static void dispatchAction(ImagineCreationViewModel viewModel, Object action) {
        // The send's result is ignored; the channel is created with unlimited capacity.
        viewModel.actionFlow.trySend(action);
    }

    /** The user picked an image made for the prompt (edited or regenerated or not): it is saved and handed back. */
    public void onCreatedImageSelected(ImagineGeneratedImage image, boolean isEdited, boolean isRegenerated) {
        // Runs on the IO dispatcher, off the main thread, within the view model's scope.
        ContextSwitcher.launch(0, kotlinx.coroutines.Dispatchers.getIO(),
                new com.meta.metaai.imagine.creation.impl.viewmodel.ImagineCreationViewModelOnCreatedImageSelectedClosure(
                        this, image, null, isEdited, isRegenerated), ViewModelScopes.of(this));
    }
}
