package app.payments.transactiondetails;

import android.content.DialogInterface;

import com.pelnerio.R;
import com.pelnerio.dialogs.CreateOrAddToContactsDialog;

import java.util.List;

/**
 * A {@link DialogInterface.OnClickListener} that forwards the chosen menu item to the callbacks
 * of the given dialog.
 */
public final class ContactDialogClickListener implements DialogInterface.OnClickListener {
	private final CreateOrAddToContactsDialog dialog;
	private final List items;

	/**
	 * @param dialog A {@link CreateOrAddToContactsDialog} whose callbacks are notified of clicks.
	 * @param items A {@link List} of the menu items shown, looked up by the clicked position.
	 */
	public ContactDialogClickListener(CreateOrAddToContactsDialog dialog, List items) {
		this.dialog = dialog;
		this.items = items;
	}

	@Override
	public final void onClick(DialogInterface di, int i) {
		// Callbacks must be set before any click; this check runs before the item is read.
		AssertUtil.checkNotNull(dialog.callbacks);
		// i is the clicked position and must index items; each element must be a DialogMenuItem.
		if (((DialogMenuItem) items.get(i)).id == R.id.menuitem_conversations_add_new_contact) {
			dialog.callbacks.onAddNewContact();
			// Returning here means exactly one callback fires per click.
			return;
		}
		dialog.callbacks.onDismissed();
	}
}
