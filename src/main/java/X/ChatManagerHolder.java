package X;

/** Holds the app's chat manager. */
public class ChatManagerHolder {
    /**
     * One manager per holder, created with it; getChatManager always returns this same instance.
     */
    private final ChatManager chatManager = new ChatManager();

    public Object getChatManager() {
        return chatManager;
    }
}
