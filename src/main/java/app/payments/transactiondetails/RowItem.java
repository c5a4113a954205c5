package app.payments.transactiondetails;

import com.lanvedor.jid.UserJid;

/** One row of a contact list: a section header (type 0) or a contact (type 1). */
public interface RowItem {
    /**
     * 0 for a section header, 1 for a contact; headers have no jid.
     */
    int getItemType();

    /** The contact the row shows; null for headers. */
    UserJid getUserJid();
}
