/*
 * Turns every contacts-changed event into a full refresh of the controller.
 */
package app.payments.transactiondetails;

public class ChangeRefreshListener extends ContactEventListener {
    public final ContactListController controller;

    public ChangeRefreshListener(ContactListController controller) {
        this.controller = controller;
    }

    @Override
    public void onContactsChanged() {
        this.controller.refresh();
    }
}
