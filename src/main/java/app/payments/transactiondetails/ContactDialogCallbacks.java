package app.payments.transactiondetails;

/**
 * Callbacks invoked by the contact dialog's click listener.
 */
public interface ContactDialogCallbacks {
	/**
	 * The click listener calls exactly one of these per click.
	 */
	void onAddNewContact();

	void onDismissed();
}
