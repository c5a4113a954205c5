/*
 * Fills one row's text view, looked up once by id, with a contact's display name;
 * setHighlightedName bolds filter words, and both setters share nameOf's fallback when no display
 * name exists.
 */
package app.payments.transactiondetails;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

/** A row's contact name, shown plainly or with the words of a search in bold. */
public class ContactNameView {
    public final TextView textView;

    public ContactNameView(View row, int id) {
        this.textView = row.findViewById(id);
    }

    public void setName(Contact contact) {
        textView.setText(nameOf(contact));
    }

    /** The name with the parts that match filter's words in bold. */
    public void setHighlightedName(Contact contact, Object filter) {
        String name = nameOf(contact);
        SpannableString text = new SpannableString(name);
        if (filter instanceof SearchUtils.Filter) {
            String lower = name.toLowerCase(java.util.Locale.ROOT);
            for (String word : ((SearchUtils.Filter) filter).words) {
                // Only each word's first occurrence is bolded, and it is matched against the
                // lower-cased name, so a filter word holding capitals never matches.
                int at = lower.indexOf(word);
                if (at >= 0) {
                    text.setSpan(new StyleSpan(Typeface.BOLD), at, at + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        textView.setText(text);
    }

    private static String nameOf(Contact contact) {
        String name = ChatNameFormatter.getInstance().getDisplayName(contact);
        // Without a display name, shows '+' and the address's user part, e.g. user 15551234 gives
        // "+15551234"; with no address, an empty string.
        return name != null ? name : contact.jid != null ? "+" + contact.jid.user : "";
    }
}
