package app.payments.transactiondetails;

/** A contact list screen's part that reloads the list when told to. */
public interface ContactListController {
    void refresh();
}
