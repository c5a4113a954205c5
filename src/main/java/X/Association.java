package X;

/** What a message's parent link (the thread it replies in) is loaded for: a message's key. */
public interface Association {
}
