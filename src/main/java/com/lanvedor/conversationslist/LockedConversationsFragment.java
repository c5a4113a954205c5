/*
 * Lists conversations for a locked-chats folder and drives a header area whose content depends on
 * the lock state kept by the locked-chats holder. onCreateFragment registers a result launcher for
 * a banner only when the "has_suppressed_banner" preference is unset, and it does so before the
 * base class's own creation step. loadConversationItems turns each chat from the chat list
 * repository into a list item. updateHeader either copies a reference view's visibility onto the
 * header and banner, or shows the banner and has the lock repository report on its executor
 * whether a banner result applies.
 */
package com.lanvedor.conversationslist;

import X.BannerHolder;
import X.BannerLauncherContract;
import X.BannerResultObserver;
import X.BannerState;
import X.ChatActionHelper;
import X.ChatListItem;
import X.ChatListRepository;
import X.ChatLockRepository;
import X.ContactJid;
import X.EmptyListHolder;
import X.FragmentResourceHelper;
import X.ListUtils2;
import X.LockPreferences;
import X.LockStateFlow;
import X.LockedBannerCallback;
import X.LockedChatChecker;
import X.LockedChatsHolder;
import X.LockedOwnerProvider;
import X.PassThroughContract;
import X.ResultLauncher;
import X.StatusCallback;
import X.BottomSheetInjector;
import X.IteratorUtils;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.CursorUtils;
import X.NullChecks;
import X.TaskExecutor;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import com.pelnerio.R;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LockedConversationsFragment extends Hilt_LockedConversationsFragment {
    /**
     * Its visibility is copied onto headerView and the banner while the lock state does not read
     * as true.
     */
    public View referenceView;
    public View headerView;
    /**
     * Added at most once, the first time updateHeader runs in the unlocked branch with a host
     * activity attached; hidden in the other branch.
     */
    public View placeholderHeader;
    /**
     * Stays null when the banner was already suppressed at creation time, since registration is
     * skipped then.
     */
    public ResultLauncher bannerLauncher;

    public LockedConversationsFragment() {}

    @Override 
    public int getFolderType() {
        return 8;
    }

    @Override 
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
    }

    @Override 
    public void onCreateFragment(Bundle bundle) {
        // Reads the same preference that updateHeader checks, so the launcher is only registered
        // while a banner may still be shown.
        if (!IteratorUtils.getBooleanPref(CursorUtils.getPreferences(((LockPreferences) AbPropsFlags.getLockedChatsHolder(lockedChatsHolderLazy).lockPreferencesLazy.get()).store), "has_suppressed_banner")) {
            Object obj = lockedChatsHolderLazy.get();
            LockedOwnerProvider lockedOwnerProvider = new LockedOwnerProvider(this);
            Resources resources = FragmentResourceHelper.resourcesOf(this);
            NullChecks.checkNotNull(resources);
            PassThroughContract passThroughContract = new PassThroughContract(0);
            // Registration happens before super.onCreateFragment runs.
            this.bannerLauncher = registerForResult(new BannerLauncherContract(resources, obj, lockedOwnerProvider, 0), passThroughContract);
        }
        super.onCreateFragment(bundle);
    }

    @Override 
    public List loadConversationItems() {
        // With no locked chats the repository is not queried and the shared empty list instance is
        // returned.
        if (!AbPropsFlags.getLockedChatsHolder(lockedChatsHolderLazy).hasLockedChats()) {
            return EmptyListHolder.INSTANCE;
        }
        AbstractCollection chats = ((ChatListRepository) chatListRepositoryLazy.get()).getChats();
        // Sized from the chat collection because each chat yields exactly one item.
        ArrayList items = ListUtils2.newListForSize(chats);
        Iterator it = chats.iterator();
        while (it.hasNext()) {
            ContactJid contactJid = IteratorUtils.nextJid(it);
            // Locked chats also get action 45 posted through the action executor; the item below
            // is added whether or not the chat is locked.
            if (((LockedChatChecker) lockedChatCheckerLazy.get()).isLocked(contactJid)) {
                ChatActionHelper.post(actionExecutor, this, contactJid, 45);
            }
            items.add(new ChatListItem(contactJid, 2));
        }
        return items;
    }

    @Override 
    public void updateHeader() {
        // Unless the lock state value reads as true, the header and banner just follow the
        // reference view.
        if (!ArrayListUtils.isTrue(AbPropsFlags.getLockedChatsHolder(lockedChatsHolderLazy).lockState.value)) {
            // Mirror the reference view's visibility on the header and the banner
            int visibility = BottomSheetInjector.visibilityOf(referenceView);
            View view = headerView;
            if (view != null) {
                view.setVisibility(visibility);
            }
            View bannerView = ((BannerHolder) bannerHolderLazy.get()).bannerView;
            if (bannerView != null) {
                bannerView.setVisibility(visibility);
            }
            // Needs an attached host activity, and the null check keeps repeated calls from
            // stacking more placeholder headers.
            if (getHostActivity() != null && placeholderHeader == null) {
                placeholderHeader = addHeaderView(R.layout.APKTOOL_DUMMYVAL_0x7f0e05a8);
            }
        } else {
            BottomSheetInjector.hideView(placeholderHeader);
            BottomSheetInjector.showView(((BannerHolder) bannerHolderLazy.get()).bannerView);
            LockedChatsHolder lockedChatsHolder = AbPropsFlags.getLockedChatsHolder(lockedChatsHolderLazy);
            LockedBannerCallback lockedBannerCallback = new LockedBannerCallback(this);
            // When the banner is suppressed, the callback gets NO_BANNER at once and no repository
            // work is scheduled.
            if (IteratorUtils.getBooleanPref(CursorUtils.getPreferences(((LockPreferences) lockedChatsHolder.lockPreferencesLazy.get()).store), "has_suppressed_banner")) {
                lockedBannerCallback.invoke(BannerState.NO_BANNER);
            } else {
                ChatLockRepository chatLockRepository = (ChatLockRepository) lockedChatsHolder.chatLockRepositoryLazy.get();
                LockStateFlow lockStateFlow = new LockStateFlow();
                chatLockRepository.lockStoreLazy.get();
                TaskExecutor executor = chatLockRepository.executor;
                // The status task runs on the repository's executor and publishes into
                // lockStateFlow; the observer registered next passes its results to the banner
                // callback.
                ArrayListUtils.execute(new StatusCallback(lockStateFlow, chatLockRepository, 0), executor, 0);
                lockStateFlow.observe(new BannerResultObserver(lockedBannerCallback, lockedChatsHolder, 2));
            }
        }
        // The base header update runs after either branch has set visibility.
        super.updateHeader();
    }

    public LockedConversationsFragment(int i) {}
}
