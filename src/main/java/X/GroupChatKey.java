package X;

/** A group chat as the participant screens take it: its address (every GroupJid is one). */
public interface GroupChatKey extends GroupKey {
}
