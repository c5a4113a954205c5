package X;

import android.content.Context;

/** A subtitle: plain text, or a plural string resource with its format arguments, resolved when shown. */
public final class TextSubtitle {
    public final String text;
    public final int pluralsRes;
    public final int quantity;
    public final Object[] args;

    public TextSubtitle(String text) {
        this.text = text;
        this.pluralsRes = 0;
        this.quantity = 0;
        this.args = null;
    }

    public TextSubtitle(int pluralsRes, int quantity, Object[] args) {
        this.text = null;
        this.pluralsRes = pluralsRes;
        this.quantity = quantity;
        this.args = args;
    }

    public CharSequence resolve(Context context) {
        // Plain text wins when set; otherwise quantity picks the plural form and args fill its
        // placeholders, e.g. quantity 3 with args {3}.
        return text != null ? text : context.getResources().getQuantityString(pluralsRes, quantity, args);
    }
}
