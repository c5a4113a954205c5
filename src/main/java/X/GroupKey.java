package X;

/** The key a group's cached data is kept under: the group's address (every GroupJid is one). */
public interface GroupKey extends GroupChatJid {
}
