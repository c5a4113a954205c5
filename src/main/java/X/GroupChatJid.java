package X;

/** The address of a group chat, as the group screens take it (every GroupJid is one). */
public interface GroupChatJid extends GroupInfo {
}
