package com.lanvedor.bot.product.creation.viewmodel;

import X.AiPersona;
import X.BaseViewModel;
import X.CollectionUtils;
import X.ContextSwitcher;
import X.Continuation;
import X.Function2;
import X.Lazy;
import X.LazyProvider;
import X.MutableStateFlow2;
import X.Preconditions2;
import X.PreferencesHolder;
import X.ResultUtils;
import X.SavedStateStore;
import X.ServiceLocator;
import X.SuspendLambda;
import X.UiError;
import X.UiLoading;
import X.UiSuccess;
import X.Unit;

import com.lanvedor.bot.creation.AiCreationService;
import com.lanvedor.bot.home.sync.BotProfileRepositoryImpl;
import com.lanvedor.bot.product.creation.service.AiCreationPhotoLoader;
import com.lanvedor.bot.product.creation.service.AiCreationVoiceLoader;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The view model of the AI persona creation flow: the creation configuration, the persona being
 * created or edited (saved in the saved state as "created_persona"), the description typed on the
 * describe step and the state of the one-off actions (create, update, delete).
 */
public final class AiCreationViewModel extends BaseViewModel {
    public final SavedStateStore savedStateHandle;
    public final AiCreationService aiCreationService;
    public final AiCreationVoiceLoader voiceLoader;
    public final AiCreationPhotoLoader photoLoader;
    public final Lazy botProfileRepository;
    public final Lazy preferencesLazy;
    /** The A/B configuration that says whether the voice step is shown. */
    public final Lazy voiceConfig;
    /** The creation configuration, as a request state (UiLoading, UiSuccess, UiError). */
    public final MutableStateFlow2 state = new MutableStateFlow2(null);
    /** The state of the last action (create, update, delete), as a request state. */
    public final MutableStateFlow2 actionFlow = new MutableStateFlow2(null);
    /** The persona being created or edited, as a request state; null until a mode is set up. */
    public final MutableStateFlow2 resultFlow = new MutableStateFlow2(null);
    /** The description typed on the describe step. */
    public final MutableStateFlow2 descriptionFlow = new MutableStateFlow2(null);

    public AiCreationViewModel(androidx.lifecycle.SavedStateHandle handle) {
        super();
        this.savedStateHandle = new SavedStateStore(handle);
        // The service and both loaders are looked up once, when the view model is built.
        this.aiCreationService = (AiCreationService) ServiceLocator.get(34203);
        this.voiceLoader = (AiCreationVoiceLoader) ServiceLocator.get(33669);
        this.photoLoader = ServiceLocator.get(AiCreationPhotoLoader.class);
        // The repository and preferences are looked up only on first use of the lazy.
        this.botProfileRepository = new LazyProvider(() -> ServiceLocator.get(BotProfileRepositoryImpl.class));
        this.preferencesLazy = new LazyProvider(() -> ServiceLocator.get(PreferencesHolder.class));
        this.voiceConfig = Preconditions2.abProperties();
    }

    /** Starts a new persona: the one saved in this flow's state, or an empty one. */
    public static Object loadDefaultMode(AiCreationViewModel viewModel, Continuation continuation) {
        // This is null when nothing was saved, and then the flow starts from an empty persona.
        Object saved = viewModel.savedStateHandle.get("created_persona");
        // The persona comes from the saved state, so it survives the view model being recreated.
        // An empty persona has all four fields null.
        viewModel.resultFlow.setValue(new UiSuccess(saved != null ? saved : new AiPersona(null, null, null, null)));
        return Unit.INSTANCE;
    }

    /** Suspends while the persona with this id is fetched for editing, then publishes it (or an error). */
    public static Object loadPersonaMode(AiCreationViewModel viewModel, String personaId, Continuation continuation) {
        // A null request makes PersonaStep load by id. EmptyCoroutineContext keeps the caller's
        // context.
        return ContextSwitcher.withContext(continuation, EmptyCoroutineContext.INSTANCE, new PersonaStep(viewModel, personaId, null, null));
    }

    /** Drops the created persona: the flow starts again from an empty persona. */
    public static Object resetCreationState(AiCreationViewModel viewModel, Continuation continuation) {
        // Clearing the key makes a later loadDefaultMode start empty as well.
        viewModel.savedStateHandle.set("created_persona", null);
        viewModel.resultFlow.setValue(new UiSuccess(new AiPersona(null, null, null, null)));
        return Unit.INSTANCE;
    }

    /**
     * Suspends while request runs on the current persona (once there is one); the persona it gives
     * becomes the current one and the action succeeds, a null one makes the action fail.
     */
    public static Object executePersonaRequest(AiCreationViewModel viewModel, Continuation continuation, Function2 request) {
        // A non-null request makes PersonaStep run the action branch. The persona id is unused
        // there.
        return ContextSwitcher.withContext(continuation, EmptyCoroutineContext.INSTANCE, new PersonaStep(viewModel, null, request, null));
    }

    /** As executePersonaRequest, for a persona being edited. */
    public static Object runWithPersonaScope(AiCreationViewModel viewModel, Continuation continuation, Function2 request) {
        return executePersonaRequest(viewModel, continuation, request);
    }

    /** Logs that the user reached (action 1) or left (action 2) the creation step. */
    public void logStep(int step, int action) {
        ((X.AnalyticsLogger) ServiceLocator.get(67742)).store.record("ai_creation_step", step + ":" + action);
    }

    /**
     * Logs a creation action (code) with how the text was given (approval 1: a suggestion was
     * taken as is, 2: the user's own text) and the optional target and value.
     */
    public void logAction(int approval, String target, String value, int code) {
        ((X.AnalyticsLogger) ServiceLocator.get(67742)).store.record("ai_creation_action",
                code + ":" + approval + (target == null ? "" : ":" + target) + (value == null ? "" : ":" + value));
    }

    /** Makes persona the current one and saves it. */
    public void publishPersona(AiPersona persona) {
        // Both the flow and the saved state are updated, so a recreated view model sees this
        // persona through loadDefaultMode.
        resultFlow.setValue(new UiSuccess(persona));
        savedStateHandle.set("created_persona", persona);
    }

    /** A request on the current persona (request set) or the loading of a persona by id. */
    static final class PersonaStep extends SuspendLambda implements Function2 {
        final AiCreationViewModel viewModel;
        final String personaId;
        final Function2 request;
        int label;

        PersonaStep(AiCreationViewModel viewModel, String personaId, Function2 request, Continuation continuation) {
            super(2, continuation);
            this.viewModel = viewModel;
            this.personaId = personaId;
            this.request = request;
        }

        @Override
        public Continuation create(Object value, Continuation continuation) {
            return new PersonaStep(viewModel, personaId, request, continuation);
        }

        @Override
        public Object invoke(Object value, Object continuation) {
            return ((PersonaStep) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Without a request this loads by id, and only resultFlow changes. actionFlow is left
            // as it is.
            if (request == null) {
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    // Observers see loading for as long as the fetch runs.
                    viewModel.resultFlow.setValue(UiLoading.INSTANCE);
                    // The label is set before the fetch, so a resume comes back to label 1 with
                    // the fetched value.
                    label = 1;
                    result = viewModel.aiCreationService.fetchPersona(personaId, this);
                    if (result == suspended) {
                        return suspended;
                    }
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    throw CollectionUtils.illegalResumeState();
                }
                // Anything other than an AiPersona, null included, publishes UiError(0). A failure
                // thrown by the fetch propagates instead.
                if (result instanceof AiPersona) {
                    viewModel.resultFlow.setValue(new UiSuccess(result));
                } else {
                    viewModel.resultFlow.setValue(new UiError(0));
                }
                return Unit.INSTANCE;
            }
            if (label == 0) {
                ResultUtils.throwOnFailure(result);
                // The action shows loading while it waits for a persona and while the request
                // runs.
                viewModel.actionFlow.setValue(UiLoading.INSTANCE);
                label = 1;
                // This waits on resultFlow for the current persona before the request runs.
                result = AiCreationViewModelKt.awaitResult(this, viewModel.resultFlow);
                if (result == suspended) {
                    return suspended;
                }
            } else if (label == 1 || label == 2) {
                ResultUtils.throwOnFailure(result);
            } else {
                throw CollectionUtils.illegalResumeState();
            }
            // At label 1 the result is the current persona. At label 2 it is the output of the
            // request.
            if (label == 1) {
                // Without a persona the action fails and the request is never invoked.
                if (result == null) {
                    viewModel.actionFlow.setValue(new UiError(0));
                    return Unit.INSTANCE;
                }
                // The label is set before the request, so a resume goes straight to publishing its
                // output.
                label = 2;
                result = request.invoke(result, this);
                if (result == suspended) {
                    return suspended;
                }
            }
            // A returned persona becomes the current one and is also the action's result. Anything
            // else fails the action and leaves resultFlow untouched.
            if (result instanceof AiPersona) {
                viewModel.publishPersona((AiPersona) result);
                viewModel.actionFlow.setValue(new UiSuccess(result));
            } else {
                viewModel.actionFlow.setValue(new UiError(0));
            }
            return Unit.INSTANCE;
        }
    }

    /** The state of the last action of the lazy's view model, as a creation step reads it. */
    public static X.AvatarFlow actionFlow(X.ViewModelLazy lazy) {
        MutableStateFlow2 flow = ((AiCreationViewModel) lazy.getValue()).actionFlow;
        // Collecting the returned flow collects actionFlow itself, so the current state and later
        // changes are read; no copy is kept.
        return flow::collect;
    }
}
