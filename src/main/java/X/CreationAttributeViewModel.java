package X;

import com.lanvedor.bot.creation.AiCreationService;

/**
 * The view model that edits one attribute (name, intro, avatar) of the persona draft being created:
 * each update is sent for the current draft and its outcome is published as a request state.
 */
public class CreationAttributeViewModel extends BaseViewModel {
    public final AiCreationService aiCreationService;
    /** The outcome of the last update, as a request state (UiLoading, UiSuccess, UiError). */
    public final MutableStateFlow2 state = new MutableStateFlow2(null);
    /** The draft being edited, as request states; set by {@link #prepare} before any update. */
    public ScopedPersonaFlow scopedPersonaFlow;

    public CreationAttributeViewModel() {
        super();
        // The cast throws at construction if the locator's entry is not an AiCreationService.
        this.aiCreationService = (AiCreationService) ServiceLocator.get(34203);
    }

    /** Sets the flow of the draft that the updates apply to. */
    public void prepare(ScopedPersonaFlow draftFlow) {
        // Not null-checked. Calling it again switches later updates to the new draft flow.
        this.scopedPersonaFlow = draftFlow;
    }
}
