package com.lanvedor.usercontrol.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.pelnerio.R;

import X.ApplicationComponent;
import X.DialogActionEvent;
import X.LinkEvent;
import X.ListItemTextEvent;
import X.TextUpdateEvent;
import X.Unit;
import X.UserControlEvent;
import X.UserControlRepository;
import X.ViewModel;

/**
 * The view model of the user-control sheets about one business ("business_jid" and
 * "business_name" in the sheet's arguments): blocking it, stopping or resuming its messages, and
 * marking its messages "not interested". Each action reports through {@link #events}.
 */
public final class UserControlMessageLevelViewModel extends ViewModel {
    /**
     * setValue must run on the main thread; observers see only the latest event, and a new one
     * replaces the last.
     */
    public final MutableLiveData<UserControlEvent> events = new MutableLiveData<>();
    public final UserControlRepository repository;
    public final String businessJid;
    public final String businessName;

    public UserControlMessageLevelViewModel(SavedStateHandle arguments) {
        // Resolved once, when the view model is made.
        this.repository = (UserControlRepository) ApplicationComponent.current().resolve(UserControlRepository.class);
        this.businessJid = arguments.get("business_jid");
        String name = arguments.get("business_name");
        // A missing name falls back to the jid, so the strings still name the business.
        this.businessName = name != null ? name : businessJid;
    }

    /** Blocks the business and tells the screen so. */
    public Object handleBlockBusiness(Context context, Object continuation) {
        repository.setBlocked(businessJid, true);
        events.setValue(new TextUpdateEvent(context.getString(R.string.user_control_blocked, businessName)));
        // Completes at once without suspending; the continuation is not used.
        return Unit.INSTANCE;
    }

    /** Shows what the message-level controls do. */
    public Object handleMessageLevelLoad(Context context, Object continuation) {
        events.setValue(new TextUpdateEvent(context.getString(R.string.user_control_message_level_description, businessName)));
        return Unit.INSTANCE;
    }

    /** Names the list item's action after the current state: stop, or resume, the messages. */
    public Object refreshMessageLevel(Context context, Object continuation) {
        // The label offers the opposite of the stored state: stopped messages offer "resume".
        int text = repository.isMessagesStopped(businessJid) ? R.string.user_control_resume_messages : R.string.user_control_stop_messages;
        events.setValue(new ListItemTextEvent(context.getString(text, businessName)));
        return Unit.INSTANCE;
    }

    /** Marks the business's messages "not interested", with a link that undoes it. */
    public Object markNotInterested(Context context, Object continuation) {
        repository.setNotInterested(businessJid, true);
        // Only announces the undo link; undoNotInterested does the undoing.
        events.setValue(new LinkEvent(context.getString(R.string.user_control_not_interested_undo)));
        return Unit.INSTANCE;
    }

    /** Undoes "not interested" and closes the sheet. */
    public void undoNotInterested() {
        repository.setNotInterested(businessJid, false);
        events.setValue(UserControlEvent.DONE);
    }

    /** The list item's action: stops the business's messages, or resumes them, with an undo. */
    public void toggleMessages(Context context) {
        // Flips the stored state: running messages (stop = true) become stopped, and the undo sets
        // them running again.
        boolean stop = !repository.isMessagesStopped(businessJid);
        repository.setMessagesStopped(businessJid, stop);
        String message = context.getString(stop ? R.string.user_control_messages_stopped : R.string.user_control_messages_resumed, businessName);
        // The undo restores the state from before this toggle and sends no event.
        events.setValue(new DialogActionEvent(message, () -> repository.setMessagesStopped(businessJid, !stop)));
    }
}
