package X;

import androidx.lifecycle.ViewModel;

/** The view model of the add-participants picker: logs the page's opening and the selections made. */
public class AddGroupParticipantsViewModel extends ViewModel {
    /** Where the logging runs. */
    public final CoroutineScopeHolder ioDispatcher = new CoroutineScopeHolder(kotlinx.coroutines.Dispatchers.getIO());
    public final GroupAnalyticsLogger analyticsLogger = new GroupAnalyticsLogger();
    private boolean pageOpenedLogged;

    /** Logs that the add-member page of the group opened from entryPoint, once per view model. */
    public synchronized void maybeLogAddMemberPageOpened(GroupChatKey group, int entryPoint) {
        // The flag and synchronized together give one log per view model across threads. A null
        // group logs nothing and leaves the flag unset.
        if (group == null || pageOpenedLogged) {
            return;
        }
        pageOpenedLogged = true;
        // The entry point becomes part of the event name, so 3 gives "add_member_page_opened/3".
        // The group must also be a Jid.
        analyticsLogger.log("add_member_page_opened/" + entryPoint, ((Jid) group).getRawString());
    }

    /** Logs a change of the selected contacts made without member suggestions. */
    public void logContactSelectionChange(ContactRow contact) {
        // A contact without a jid is logged with null.
        analyticsLogger.log("contact_selection_changed/suggestions_disabled", contact.jid != null ? contact.jid.getRawString() : null);
    }
}
