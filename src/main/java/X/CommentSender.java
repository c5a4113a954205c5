package X;

/** Sends the comments the user writes on a message; the comment actions sheet is given it. */
public class CommentSender {
}
