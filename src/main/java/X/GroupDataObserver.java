package X;

/** Told when a group's data (participants, settings) changed. */
public interface GroupDataObserver {
    /**
     * Called once per change, with the group that changed.
     */
    void onGroupDataChanged(GroupJid group);
}
