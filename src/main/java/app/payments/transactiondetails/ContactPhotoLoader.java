package app.payments.transactiondetails;

import android.widget.ImageView;

import X.DisplayNameResolver;

/**
 * Puts a contact's photo in an image view. The program keeps no profile photos yet, so every
 * contact shows the default avatar, described by the contact's name.
 */
public class ContactPhotoLoader {
    public final DisplayNameResolver names;

    public ContactPhotoLoader(DisplayNameResolver names) {
        this.names = names;
    }

    /** Shows the contact's photo; a clickable photo stays enabled, any other is disabled. */
    public void loadPhoto(Contact contact, ImageView view, boolean clickable) {
        // Every contact gets the platform's default icon. The description carries the display
        // name, so screen readers still tell contacts apart.
        view.setImageResource(android.R.drawable.sym_def_app_icon);
        view.setContentDescription(names.getDisplayName(contact));
        view.setEnabled(clickable);
    }
}
