package X;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The locked chats: which chats are locked, whether the folder is locked now, and the lock's settings and store. */
public class LockedChatsHolder {
    public final LazyProvider lockPreferencesLazy = new LazyProvider(() -> new LockPreferences((Context) ApplicationComponent.current().resolve("context")));
    public final LazyProvider chatLockRepositoryLazy = new LazyProvider(() -> ApplicationComponent.current().resolve(ChatLockRepository.class));
    /** True while the locked chats folder is unlocked (its chats are shown). */
    public final LockStateFlow lockState = new LockStateFlow();
    /**
     * Backed by a concurrent map, so this set and shownInFolder can be read and changed from
     * different threads without locking.
     */
    public final Set<ContactJid> lockedChats = ConcurrentHashMap.newKeySet();
    /** The locked chats listed in the folder since it was last opened. */
    public final Set<ContactJid> shownInFolder = ConcurrentHashMap.newKeySet();

    /**
     * True as soon as any chat is locked, whether or not the folder is unlocked now.
     */
    public boolean hasLockedChats() {
        return !lockedChats.isEmpty();
    }
}
