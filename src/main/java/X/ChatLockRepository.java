package X;

import android.content.Context;

/** The chat lock's store: whether a secret code is set; its reads run on its own executor. */
public class ChatLockRepository {
    public final LazyProvider lockStoreLazy = new LazyProvider(() -> new LockPreferences((Context) ApplicationComponent.current().resolve("context")));
    public final TaskExecutor executor = new TaskExecutor("chat-lock");

    /** Whether the user set a secret code for locked chats. */
    public boolean hasSecretCode() {
        // The store is built on first use through the lazy provider; an unset flag reads as false,
        // meaning no code is set.
        return CursorUtils.getPreferences(((LockPreferences) lockStoreLazy.get()).store).getBoolean("chat_lock_secret_code_set", false);
    }
}
