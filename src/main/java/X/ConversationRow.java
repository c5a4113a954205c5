package X;

/** TODO */
public class ConversationRow {
}
