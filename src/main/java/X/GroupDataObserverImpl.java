package X;

/** Reloads a contact picker's list when a group's data changed (kind 1: the add-participants picker). */
public class GroupDataObserverImpl implements GroupDataObserver {
    private final Object owner;
    public final int kind;

    public GroupDataObserverImpl(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onGroupDataChanged(GroupJid group) {
        // Any group's change reloads the list, since kind and group are not checked. Owners that
        // are not pickers ignore it.
        if (owner instanceof ContactPickerBase) {
            ((ContactPickerBase) owner).refreshContacts();
        }
    }
}
