package X;

import androidx.lifecycle.ViewModel;

/** The base of the contact info view models: whose info is shown. */
public abstract class ContactInfoBase extends ViewModel {
    /** The contact shown, or null. */
    public final ContactJid contactJid;

    /**
     * The jid is kept as given. Subclasses pass null when no contact is shown.
     */
    protected ContactInfoBase(ContactJid contactJid) {
        this.contactJid = contactJid;
    }
}
