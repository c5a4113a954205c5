package app.payments.transactiondetails;

import com.lanvedor.jid.UserJid;

/**
 * Forwards contact events to the viewer list adapter. A general refresh notifies the adapter's
 * observers directly, while chat and contact updates redraw only if that jid is listed.
 */
public class ViewerListRefreshListener extends ContactEventListener {
    public final ViewerListHost listHost;

    @Override
    public void onRefresh() {
        ((AdapterBase) this.listHost.adapter).observable.notifyChanged();
    }

    public ViewerListRefreshListener(ViewerListHost viewerListHost) {
        this.listHost = viewerListHost;
    }

    @Override
    public void onChatUpdated(Chat chat) {
        this.listHost.adapter.refreshIfListed(chat);
    }

    @Override
    public void onContactUpdated(UserJid userJid) {
        // A null jid reaches refreshIfListed and redraws the whole list.
        this.listHost.adapter.refreshIfListed(userJid);
    }
}
