/*
 * Refreshes the whole controller whenever conversations change or any chat is updated, whichever
 * chat it is.
 */
package app.payments.transactiondetails;

public class SimpleRefreshListener extends ConversationObserver {
    public final ContactListController controller;

    public SimpleRefreshListener(ContactListController controller) {
        this.controller = controller;
    }

    @Override
    public void onConversationsChanged() {
        this.controller.refresh();
    }

    @Override
    public void onChatUpdated(Chat chat) {
        this.controller.refresh();
    }
}
