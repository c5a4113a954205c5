package X;

/** Counts the comments on messages; the comment actions sheet is given it. */
public class CommentCounter {
}
