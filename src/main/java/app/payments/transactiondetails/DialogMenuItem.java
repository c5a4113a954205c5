package app.payments.transactiondetails;

/**
 * Immutable pairing of a display label and an id compared on click.
 */
public class DialogMenuItem {
	/**
	 * The text for this menu item.
	 */
	public final String label;

	/**
	 * The id for this menu item.
	 */
	public final int id;

	/**
	 * Creates a dialog menu item with a label and identifier.
	 * @param label human readable label to display for this item.
	 * @param id used in combination with OnClickListener. Id to switch on when it is clicked.
	 */
	public DialogMenuItem(String label, int id) {

		this.label = label;
		this.id = id;
	}

	/**
	 * Views that render items through toString show the label.
	 */
	@Override
	public String toString() {
		return label;
	}
}
