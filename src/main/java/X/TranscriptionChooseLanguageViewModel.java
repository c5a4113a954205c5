package X;

import androidx.lifecycle.ViewModel;

import com.lanvedor.ptt.language.ui.TranscriptionChooseLanguageViewModel$handleLanguageSelection$1$1;
import com.lanvedor.ptt.language.ui.TranscriptionChooseLanguageViewModel$loadSupportedLanguages$1;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * The transcription language screen's state: loads the supported languages, takes the user's
 * intents (a row picked), stores the chosen language for the chat (when the screen is for one)
 * and then queues the chat's pending voice messages for transcription.
 */
public class TranscriptionChooseLanguageViewModel extends ViewModel {
    public final TranscriptionChooseLanguageRepositoryImpl repository;
    public final MessageStore messageStore;
    public final TranscriptionScheduler eventEmitter;
    /**
     * IO dispatcher; the chat's language choice is stored on it in handleLanguageSelection.
     */
    public final CoroutineContext dispatcher = Dispatchers.getIO();
    /** The user's intents (PositionSelected, ModelDownloadRequest), taken by observeIntents. */
    public final FlowEmitter intents = ContinuationCallbackFactory.newFlowEmitter();
    /** Null while loading, then the list of LanguageItem, then LanguageSelected. */
    public final MutableStateFlow2 uiState = new MutableStateFlow2(null);
    /** The chat whose language is chosen, or null for the global choice. */
    public ChatInfo chat;
    /** Keys of the voice messages to transcribe once a language is chosen, or null. */
    public List pendingMessages;
    /** The languages shown, by row. */
    public List<LanguageItem> languages = Collections.emptyList();

    public TranscriptionChooseLanguageViewModel(TranscriptionChooseLanguageRepositoryImpl repository,
            MessageStore messageStore, TranscriptionScheduler eventEmitter) {
        this.repository = repository;
        this.messageStore = messageStore;
        this.eventEmitter = eventEmitter;
        // Loading starts as soon as the model exists; uiState stays null until the languages are
        // set.
        loadSupportedLanguages();
    }

    public void loadSupportedLanguages() {
        Preconditions2.launch(new TranscriptionChooseLanguageViewModel$loadSupportedLanguages$1(this, null), ViewModelScopes.get(this));
    }

    /** Takes the loaded languages and shows them. */
    public void onLanguagesLoaded(List<LanguageItem> items) {
        // Set before uiState, so a selection made on the new list reads the same rows the screen
        // shows.
        languages = items;
        uiState.setValue(items);
    }

    /** The row at position was chosen: stores it for the chat (if any), else reports it at once. */
    public void handleLanguageSelection(int position) {
        // Positions out of range are ignored. While languages is still empty, that is every
        // position.
        if (position < 0 || position >= languages.size()) {
            return;
        }
        String language = languages.get(position).tag;
        // Read once, so the launched work uses the chat as it was at this tap, even if chat
        // changes later.
        ChatInfo it = chat;
        if (it != null) {
            // For a chat, the choice is handled on the IO dispatcher in the model's scope; uiState
            // is not set here.
            Strings.launch(dispatcher, new TranscriptionChooseLanguageViewModel$handleLanguageSelection$1$1(it, this, language, null, position), ViewModelScopes.get(this));
        } else {
            // With no chat, the choice is only reported to the screen; nothing is stored.
            uiState.setValue(new LanguageSelected(language, position));
        }
    }
}
