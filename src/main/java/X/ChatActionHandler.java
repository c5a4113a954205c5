package X;

/** Runs the user's actions on a chat's messages; the comment actions sheet is given it. */
public class ChatActionHandler {
}
