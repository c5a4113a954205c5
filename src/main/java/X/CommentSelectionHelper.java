package X;

/** The comment selection service (66777), as a lazy dependency. */
public interface CommentSelectionHelper extends Provider<Object> {
}
