package app.payments.transactiondetails;

import java.util.ArrayList;
import java.util.List;

/** The statuses of a contact's playback, in page order; counts the refreshes it was asked for. */
public class StatusListAdapter {
    public final List<ContactStatusItem> items = new ArrayList<>();
    /** How many times a status was refreshed. */
    public int refreshCount;

    /** Places the status at the page (a null status is ignored). */
    public void setPosition(ContactStatusItem item, int position) {
        if (item != null) {
            item.position = position;
        }
    }

    /** Puts the status in the list at its page, replacing the one of the same message. */
    public void update(ContactStatusItem item) {
        if (item == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            // This matches the same object or the same message by identity, and only the first
            // match is removed.
            if (items.get(i) == item || items.get(i).message == item.message) {
                items.remove(i);
                break;
            }
        }
        // A negative position appends, and one past the end is clamped. For example, position 9 in
        // a list of 3 inserts at 3, counted after the old entry was removed.
        int at = item.position < 0 ? items.size() : Math.min(item.position, items.size());
        items.add(at, item);
    }

    /** Refreshes the status shown for the item. */
    public void refresh(ContactStatusItem item) {
        // This only counts; the item itself is not used.
        refreshCount++;
    }
}
