package X;

/** Another of the program's names for a {@link CoroutineScopeHolder}. */
public class ScopeProvider extends CoroutineScopeHolder {

    public ScopeProvider(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }

    /** The chat the source names now. */
    public static ChatInfo getChatInfo(Provider<ChatInfo> source) {
        // Reads the source on every call, so the chat can differ between calls.
        return source.get();
    }

    /** The chat the source names now (getChatInfo under its obfuscated name). */
    public static ChatInfo A00(Provider<ChatInfo> source) {
        // Same read as getChatInfo.
        return source.get();
    }
}
