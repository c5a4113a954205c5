package X;

/** The options a message offers; the comment actions sheet is given it. */
public class MessageOptionsProvider {
}
