package X;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.lanvedor.jid.PhoneUserJid;
import com.lanvedor.participantlabel.EditGroupParticipantLabelViewModelOnSaveButtonClickedClosure;

import common.BufferOverflow;

/**
 * The state of the member-tag editor: the group it edits the user's own tag in, the tag being
 * typed, and the flows that tell the screen the stored tag and the outcome of a save.
 */
public class EditGroupParticipantLabelViewModel extends ViewModel {
    /** An event flow the screen collects (AX2) and the view model posts to (Bxm). */
    public static final class Events extends _1jU implements _16A {
        public Events(int replay) {
            // replay 0 gets one extra buffer slot instead, so either way each flow holds a single
            // value.
            super(BufferOverflow.DROP_OLDEST, replay, replay == 0 ? 1 : 0);
        }

        /** Posts the value to the current collectors without suspending. */
        public boolean Bxm(Object value) {
            return tryEmit(value);
        }
    }

    /** The group (the chat the tag is shown in); from the screen's "groupJidString" extra. */
    public final GroupJid context;
    public final MeManager meManager;
    public final ParticipantLabelRepository labelRepository;
    /** The clock the save is timestamped from. */
    public final Clock source;
    /** Where the success event is posted from: the main thread. */
    public final kotlin.coroutines.CoroutineContext saveJob = MainDispatchers.dispatcher;
    /** The stored tag, once loaded (replayed to a new collector). */
    public final Events labelUpdates = new Events(1);
    /**
     * No replay, so a save's outcome reaches only the screens collecting at that moment.
     */
    public final Events saveError = new Events(0);
    public final Events saveSuccess = new Events(0);
    /** The tag as typed. */
    public String label = "";

    public EditGroupParticipantLabelViewModel(SavedStateHandle handle, MeManager meManager,
            ParticipantLabelRepository labelRepository, Clock source) {
        String group = handle.get("groupJidString");
        // Without the groupJidString extra, context stays null.
        this.context = group == null ? null : JidParser.parse(group);
        this.meManager = meManager;
        this.labelRepository = labelRepository;
        this.source = source;
        // Refreshed before meJid is read, so the lookup uses the current user.
        meManager.refresh();
        PhoneUserJid me = meManager.meJid;
        // Without an own jid nothing is looked up, and the tag starts empty.
        String stored = me == null ? null : labelRepository.get(context, me);
        if (stored != null) {
            label = stored;
            // labelUpdates replays its last value, so a screen that starts collecting later still
            // gets the stored tag.
            labelUpdates.Bxm(stored);
        }
    }

    /** The tag was edited. */
    public void onLabelChanged(String text) {
        // Null text becomes an empty tag, so label is never null.
        label = text == null ? "" : text;
    }

    /** Saves the typed tag in the background; saveSuccess or saveError tells the outcome. */
    public Job onSaveButtonClicked() {
        // Runs on the IO dispatcher in viewModelScope, so clearing the view model cancels a
        // pending save.
        return ContextSwitcher.launch(0, kotlinx.coroutines.Dispatchers.getIO(),
                new EditGroupParticipantLabelViewModelOnSaveButtonClickedClosure(this, null),
                ViewModelScopes.viewModelScope(this));
    }
}
