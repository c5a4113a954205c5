/*
 * Recycler adapter that lists status viewers, one row per viewer with photo, display name and
 * relative view time. Rows come from the public list, and contact data and formatting come from
 * the host. refreshIfListed redraws the whole list only when a changed chat belongs to a listed
 * viewer.
 */
package app.payments.transactiondetails;

import com.lanvedor.jid.UserJid;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnerio.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ViewerListAdapter extends AdapterBase {
    /**
     * Public and replaceable; the adapter reads it on every count and bind.
     */
    public List<ViewerRow> rows = new ArrayList<>();
    public final ViewerListHost host;

    @Override
    public int getItemCount() {
        return this.rows.size();
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup viewGroup,
                                             int i) {
        // Rows are inflated with the host's locale, and the row is not attached to the parent, as
        // required for recycler rows.
        return new ViewerRowHolder(LayoutInflaterHelper.inflate(this.host.locale, LayoutInflater.from(
                viewGroup.getContext()),
                R.layout.status_details_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderBase viewHolderBase, int i) {
        ViewerRowHolder viewerRowHolder = (ViewerRowHolder) viewHolderBase;
        ViewerRow viewerRow = this.rows.get(i);
        UserJid userJid = viewerRow.jid;
        // The holder keeps the bound jid, so a recycled holder always points at its current row.
        viewerRowHolder.contact = userJid;
        Contact contact = this.host.contactManager.getContact(userJid);
        this.host.photoLoader.loadPhoto(contact, viewerRowHolder.photoView, false);
        viewerRowHolder.nameView.setEmojiText(this.host.nameFormatter.getDisplayName(contact));
        TextView dateView = viewerRowHolder.dateView;
        // The row timestamp is converted to local time before it is formatted relative to now.
        dateView.setText(IntParser.formatRelativeTime(this.host.locale, this.host.timeHelper.toLocalTime(viewerRow.timestamp)));
        dateView.setTextColor(-12303292);
    }

    public ViewerListAdapter(ViewerListHost viewerListHost,
                             ViewerListRefreshListener viewerListRefreshListener) {
        this.host = viewerListHost;
    }

    /**
     * Takes a chat and compares it with each row jid by equals; a match anywhere triggers one full
     * redraw.
     */
    public void refreshIfListed(Chat chat) {
        boolean z;
        // A null chat is treated as change everywhere, so the whole list is redrawn.
        if (chat == null) {
            notifyDataSetChanged();
            return;
        }
        Iterator<ViewerRow> it = this.rows.iterator();
        while (true) {
            if (!it.hasNext()) {
                z = false;
                break;
            } else if (chat.equals(it.next().jid)) {
                z = true;
                break;
            }
        }
        if (z) {
            notifyDataSetChanged();
        }
    }
}
