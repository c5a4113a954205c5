package com.lanvedor.conversationslist;

import X.ApplicationComponent;
import X.BannerHolder;
import X.ChatListRepository;
import X.LazyProvider;
import X.LockedChatChecker;
import X.LockedChatsHolder;
import X.ResultLauncher;
import X.TaskExecutor;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.concurrent.Executor;

/** The locked chats folder's base: the services it is handed from the application's graph. */
public abstract class Hilt_LockedConversationsFragment extends FolderConversationsFragment {
    /**
     * Each lookup is passed as a lambda, so it runs only when its provider calls it, not when the
     * fragment is built.
     */
    public final LazyProvider lockedChatsHolderLazy = new LazyProvider(() -> ApplicationComponent.current().resolve(LockedChatsHolder.class));
    public final LazyProvider chatListRepositoryLazy = new LazyProvider(() -> ApplicationComponent.current().resolve(ChatListRepository.class));
    public final LazyProvider lockedChatCheckerLazy = new LazyProvider(() -> ApplicationComponent.current().resolve(LockedChatChecker.class));
    public final LazyProvider bannerHolderLazy = new LazyProvider(() -> ApplicationComponent.current().resolve(BannerHolder.class));
    /** Runs the folder's chat actions off the main thread. */
    public final Executor actionExecutor = new TaskExecutor("locked-chats");

    /** Registers a launch with the contract whose result goes to the callback. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public ResultLauncher registerForResult(ActivityResultContract contract, ActivityResultCallback callback) {
        // registerForActivityResult must be called before the fragment is created, so this is for
        // its initialization path.
        return new ResultLauncher(registerForActivityResult(contract, callback));
    }
}
