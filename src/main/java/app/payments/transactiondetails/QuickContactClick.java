/*
 * Opens QuickContactActivity for a group row. It passes the adapter's host, the clicked view, the
 * contact's jid as a GroupJid, and the transition name of the row's photo.
 */
package app.payments.transactiondetails;

import X.GroupJid;
import android.view.View;

import com.pelnerio.QuickContactActivity;

public class QuickContactClick extends ClickListener {

    public final GroupsAdapter activity;
    public final Contact chatJid;
    public final GroupRowHolder chatInfo;

    public QuickContactClick(GroupsAdapter groupsAdapter, Contact contact, GroupRowHolder chatInfo) {

        this.activity = groupsAdapter;
        this.chatJid = contact;
        this.chatInfo = chatInfo;
    }

    @Override
    public void onSingleClick(View view) {
        QuickContactActivity.show(activity.host, view, this.chatJid.getJidAs(GroupJid.class), ViewHelper.getTransitionName(chatInfo.photo));
    }
}
