package X;

/** A user's rating of an Imagine answer; {@link FeedbackSource} lists them, in the order the feedback types follow. */
public interface FeedbackOption {
    /**
     * Enums implementing this get ordinal() from the language.
     */
    int ordinal();
}
