/*
 * Row item of type 1 that wraps a user jid. CallAccessibilityDelegate uses type 1 to choose the
 * contacts-row action label.
 */
package app.payments.transactiondetails;

import com.lanvedor.jid.UserJid;

public class ContactRowItem
implements RowItem {
    public UserJid contact;

    public ContactRowItem(UserJid userJid) {
        this.contact = userJid;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public UserJid getUserJid() {
        return this.contact;
    }
}
