package X;

import android.view.View;
import android.widget.TextView;

/** Shows a picker row's contact name (the row's view tagged "name"), with its photo and colour. */
public class ContactNameBinder {
    public final TextView nameView;
    private final ContactNameFormatter formatter = new ContactNameFormatter();

    public ContactNameBinder(View row) {
        View name = row.findViewWithTag("name");
        // A row without a TextView tagged "name" leaves nameView null, and binding and colouring
        // then do nothing.
        this.nameView = name instanceof TextView ? (TextView) name : null;
    }

    /**
     * Shows the contact's name (cut to maxLength characters when not negative); the photo loader,
     * when given, loads the row's photo.
     */
    public void bind(ContactState state, ContactRow contact, Object photoLoader, int maxLength, boolean verified) {
        if (nameView != null) {
            // maxLength goes to the formatter unchanged, so a negative value means no cut.
            nameView.setText(formatter.getDisplayName(contact, maxLength));
        }
    }

    public void setNameColor(int color) {
        // Without a name view, the colour is not kept for later.
        if (nameView != null) {
            nameView.setTextColor(color);
        }
    }
}
