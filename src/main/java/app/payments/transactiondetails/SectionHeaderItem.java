/*
 * Row item of type 0 that carries only a title. getUserJid returns null, so callers must expect no
 * jid for headers.
 */
package app.payments.transactiondetails;

import com.lanvedor.jid.UserJid;

public class SectionHeaderItem
        implements RowItem {
    public final String title;

    public SectionHeaderItem(String string) {
        this.title = string;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public UserJid getUserJid() {
        return null;
    }
}
