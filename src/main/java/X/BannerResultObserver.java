package X;

import androidx.lifecycle.Observer;

/**
 * Turns the chat lock's status into the folder's banner (2: without a secret code the folder
 * suggests setting one; with one, no banner).
 */
public class BannerResultObserver implements Observer<Object> {
    private final LockedBannerCallback callback;
    private final LockedChatsHolder holder;
    private final int id;

    public BannerResultObserver(LockedBannerCallback callback, LockedChatsHolder holder, int id) {
        this.callback = callback;
        this.holder = holder;
        this.id = id;
    }

    @Override
    public void onChanged(Object hasSecretCode) {
        // Only id 2 reacts; every other id ignores all changes.
        if (id == 2) {
            // Null or non-Boolean values count as no secret code. Without locked chats there is
            // nothing to suggest either way.
            callback.invoke(Boolean.TRUE.equals(hasSecretCode) || !holder.hasLockedChats()
                    ? BannerState.NO_BANNER
                    : new BannerState("secret_code", "locked_chats", null, false));
        }
    }
}
