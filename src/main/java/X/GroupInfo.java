package X;

/** One group chat, named by its address; group addresses (GroupJid) are groups. */
public interface GroupInfo {
    /** The address of the group. */
    GroupJid getGroupJid();
}
