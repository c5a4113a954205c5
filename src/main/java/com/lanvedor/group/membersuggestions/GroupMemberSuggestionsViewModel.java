package com.lanvedor.group.membersuggestions;

import X.ContactRow;
import X.CoroutineScopeHolder;
import X.GroupAnalyticsLogger;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Set;

/**
 * The member suggestions of the add-participants picker: knows the group's existing members (who
 * are never suggested) and logs the selections made while suggestions are shown.
 */
public class GroupMemberSuggestionsViewModel extends ViewModel {
    public final CoroutineScopeHolder backgroundDispatcher = new CoroutineScopeHolder(kotlinx.coroutines.Dispatchers.getDefault());
    public final GroupAnalyticsLogger analyticsLogger = new GroupAnalyticsLogger();
    /** The group's existing members (the picker's own set, shared). */
    public Set<Object> existingMembers = Collections.emptySet();
    /** Where the picker was opened from (e.g. 90: add members). */
    public int entryPoint;

    public void setExistingMembers(Set existingMembers, int entryPoint) {
        // The set is held by reference, so later changes to the caller's set are seen here.
        this.existingMembers = existingMembers;
        this.entryPoint = entryPoint;
    }

    /** Logs a change of the selected contacts made while suggestions are shown. */
    public void logContactSelectionChange(ContactRow contact, int entryPoint) {
        // The entry point is part of the event name, for example
        // contact_selection_changed/suggestions_enabled/90. A contact without a jid logs null.
        analyticsLogger.log("contact_selection_changed/suggestions_enabled/" + entryPoint,
                contact.jid != null ? contact.jid.getRawString() : null);
    }
}
