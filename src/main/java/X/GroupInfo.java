package X;

/** One group chat, named by its address; group addresses (GroupJid) are groups. */
public interface GroupInfo extends ContactInfo {
    /** The address of the group. */
    GroupJid getGroupJid();
}
