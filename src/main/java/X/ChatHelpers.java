package X;

/** Access to the app's {@link ChatHelper}. */
public final class ChatHelpers {
    private ChatHelpers() {
    }

    /** The chat helper that lazy holds. */
    public static ChatHelper resolve(Lazy lazy) {
        // Throws ClassCastException when lazy holds something other than a ChatHelper.
        return (ChatHelper) lazy.getValue();
    }
}
