/*
 * Works out the media viewer's menu items from a message record and applies them to an Android
 * Menu. prepareMenuItems derives one flag per item into mutable BooleanRef holders and hands them
 * all to a closure. When called from a worker thread, that closure runs on the main dispatcher
 * through withContext; otherwise it runs in place. setMenuItemVisibility maps the flags onto item
 * ids, and show and ref are small helpers.
 */
package com.lanvedor.mediaview.menu;

import X.BooleanRef;
import X.ContactJid;
import X.Continuation;
import X.DispatcherProvider;
import X.MessageRecord;
import X.Unit;
import X.WithContextHelper;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import com.pelnerio.R;

/**
 * The media viewer's options menu: works out from the message which items to show (on a worker
 * thread when the message's state takes a read) and shows them on the main thread.
 */
public class MediaViewMenu {
    /** How often the "all media" gallery entry was offered. */
    public int galleryEntryShownCount;

    /** Counts an offer of the gallery entry. */
    public static void onGalleryShown(MediaViewMenu menu) {
        // Grows by one for each offer; nothing here resets it.
        menu.galleryEntryShownCount++;
    }

    /**
     * Works out the items for the message and applies them. menuStyle 0 is the viewer's full menu,
     * which shows the item group; a pager makes the gallery entry and "show in chat" possible.
     */
    public static Object prepareMenuItems(Context context, Menu menu, ContactJid jid, MediaViewMenu viewMenu, MessageRecord message,
            Continuation continuation, int menuStyle, boolean hasPager, boolean noGallery, boolean fromWorkerThread) {
        // View-once media turns off star, edit, forward, share, save, HD, web search and gallery
        // from the start. Delete stays on, and the view-once info item is shown instead.
        boolean visibleMedia = !message.viewOnce;
        // The gallery check needs both a pager and media that is not view once. showGallery itself
        // starts false here.
        BooleanRef runGalleryCheck = ref(hasPager && visibleMedia);
        BooleanRef isGroupSuspended = ref(message.groupSuspended);
        BooleanRef showGallery = ref(false);
        BooleanRef showStar = ref(visibleMedia);
        // Example: your own photo with a local file gives true. The same message as a video, or
        // without a local file, gives false.
        BooleanRef showEdit = ref(visibleMedia && message.fromMe && !message.isVideo && message.hasLocalFile);
        BooleanRef showDelete = ref(true);
        BooleanRef showForward = ref(visibleMedia && !message.groupSuspended);
        BooleanRef showShare = ref(visibleMedia && message.hasLocalFile);
        BooleanRef showShowInChat = ref(hasPager);
        BooleanRef showViewOnceInfo = ref(message.viewOnce);
        // Reporting needs a message from someone else and a known contact jid; a null jid hides
        // it.
        BooleanRef showReportMessage = ref(!message.fromMe && jid != null);
        // Only menuStyle 0 shows the item group; any other style hides the whole group.
        BooleanRef showMenuGroup = ref(menuStyle == 0);
        BooleanRef isStarred = ref(message.starred);
        BooleanRef isStreamingVideo = ref(message.isVideo && message.streaming);
        // Keep and unkeep exclude each other. A keepable message gets exactly one of them, chosen
        // by keptInChat; a message that cannot be kept gets neither.
        BooleanRef showKeepIcon = ref(message.keepable && !message.keptInChat);
        BooleanRef showUnkeepIcon = ref(message.keepable && message.keptInChat);
        BooleanRef showSaveMenu = ref(visibleMedia && message.hasLocalFile);
        // HD download needs an HD version that is not the one shown, while compress needs your own
        // HD media. Since one requires isHd and the other requires its opposite, the two never
        // both start true.
        BooleanRef showDownloadInHD = ref(visibleMedia && message.hdAvailable && !message.isHd);
        BooleanRef showCompressHdMedia = ref(visibleMedia && message.isHd && message.fromMe);
        BooleanRef showSearchOnWeb = ref(visibleMedia && !message.isVideo && message.hasLocalFile);
        // noGallery hides this item and is also passed on to the closure.
        BooleanRef showViewInGallery = ref(visibleMedia && message.hasLocalFile && !noGallery);
        MediaViewMenuPrepareOptionsOnWorkerThreadClosure3 apply = new MediaViewMenuPrepareOptionsOnWorkerThreadClosure3(menu, viewMenu,
                message, null, runGalleryCheck, isGroupSuspended, showGallery, showStar, showEdit, showDelete, showForward, showShare,
                showShowInChat, showViewOnceInfo, showReportMessage, showMenuGroup, isStarred, isStreamingVideo, showKeepIcon,
                showUnkeepIcon, showSaveMenu, showDownloadInHD, showCompressHdMedia, showSearchOnWeb, showViewInGallery, noGallery);
        // From a worker thread, the closure is dispatched to the main dispatcher and withContext's
        // result is returned. Otherwise the closure runs on the caller's thread.
        if (fromWorkerThread) {
            return WithContextHelper.withContext(continuation, DispatcherProvider.main(), apply);
        }
        return apply.invokeSuspend(Unit.INSTANCE);
    }

    /** Shows the menu's items as given; star and unstar stand for the one star item, and streaming disables sharing and saving. */
    public static void setMenuItemVisibility(Menu menu, boolean showStar, boolean showEdit, boolean showDelete, boolean showForward,
            boolean showShare, boolean showGallery, boolean showShowInChat, boolean showViewOnceInfo, boolean showReportMessage,
            boolean showMenuGroup, boolean isStarred, boolean isStreamingVideo, boolean showKeepIcon, boolean showUnkeepIcon,
            boolean showSaveMenu, boolean showDownloadInHD, boolean showCompressHdMedia, boolean showSearchOnWeb, boolean showViewInGallery) {
        // The group is set first, so the per-item calls below override it for any item that
        // belongs to the group.
        menu.setGroupVisible(R.id.media_view_menu_group, showMenuGroup);
        // Star and unstar share showStar, and isStarred picks between them: a starred message
        // shows unstar, an unstarred one shows star. When showStar is false, both are hidden.
        show(menu, R.id.menuitem_star, showStar && !isStarred);
        show(menu, R.id.menuitem_unstar, showStar && isStarred);
        show(menu, R.id.menuitem_edit, showEdit);
        show(menu, R.id.menuitem_delete, showDelete);
        show(menu, R.id.menuitem_forward, showForward);
        show(menu, R.id.menuitem_share, showShare);
        show(menu, R.id.menuitem_gallery, showGallery);
        show(menu, R.id.menuitem_show_in_chat, showShowInChat);
        show(menu, R.id.menuitem_view_once_info, showViewOnceInfo);
        show(menu, R.id.menuitem_report, showReportMessage);
        show(menu, R.id.menuitem_keep, showKeepIcon);
        show(menu, R.id.menuitem_unkeep, showUnkeepIcon);
        show(menu, R.id.menuitem_save, showSaveMenu);
        show(menu, R.id.menuitem_download_hd, showDownloadInHD);
        show(menu, R.id.menuitem_compress_hd, showCompressHdMedia);
        show(menu, R.id.menuitem_search_web, showSearchOnWeb);
        show(menu, R.id.menuitem_view_in_gallery, showViewInGallery);
        // For streaming video, share and save keep the visibility decided above but are disabled.
        for (int id : new int[] {R.id.menuitem_share, R.id.menuitem_save}) {
            MenuItem item = menu.findItem(id);
            if (item != null) {
                item.setEnabled(!isStreamingVideo);
            }
        }
    }

    /**
     * Ids missing from the inflated menu are skipped instead of failing.
     */
    private static void show(Menu menu, int id, boolean visible) {
        MenuItem item = menu.findItem(id);
        if (item != null) {
            item.setVisible(visible);
        }
    }

    /**
     * Each flag gets its own fresh holder, so no two flags share a reference.
     */
    private static BooleanRef ref(boolean value) {
        BooleanRef ref = new BooleanRef();
        ref.element = value;
        return ref;
    }
}
