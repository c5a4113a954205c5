package app.payments.transactiondetails;

import com.lanvedor.jid.UserJid;

/**
 * toString returns the label, so anything that shows this via toString shows the label. The
 * two-argument constructor leaves icon null.
 */
public class TextOption {
    public final UserJid icon;
    public final int iconId;
    public final String label;

    public TextOption(String label, int iconId) {
        super();
        this.label = label;
        this.icon = null;
        this.iconId = iconId;
    }

    public TextOption(String label, UserJid icon, int iconId) {
        super();
        this.label = label;
        this.icon = icon;
        this.iconId = iconId;
    }

    @Override  // java.lang.Object
    public String toString() {
        return this.label;
    }
}
