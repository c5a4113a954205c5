package X;

import android.widget.ImageView;

/**
 * Told when a contact's photo could not be loaded into a face of an event row (call site 1): the
 * face shows the contact's initial instead. Other call sites have no action here.
 */
public final class ContactPhotoCallback {
    public final ContactRow contact;
    public final Object owner;
    public final int id;

    public ContactPhotoCallback(ContactRow contact, Object owner, int id) {
        this.contact = contact;
        this.owner = owner;
        this.id = id;
    }

    /** The photo is missing: the face gets a placeholder standing for the contact. */
    public void onMissing(ImageView face) {
        if (id == 1) {
            face.setImageDrawable(null);
            String name = contact.name != null && !contact.name.isEmpty() ? contact.name : "?";
            face.setContentDescription(name.substring(0, 1));
        }
    }
}
