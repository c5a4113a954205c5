package X;

/** A row of the admin invite picker: the contact, its admin role, and whether it came preselected. */
public class AdminEntry {
    public final AdminRole role;
    public final ContactRow contact;
    public final boolean preselected;

    /**
     * All fields are final and set only here.
     */
    public AdminEntry(AdminRole role, ContactRow contact, boolean preselected) {
        this.role = role;
        this.contact = contact;
        this.preselected = preselected;
    }
}
