/*
 * Applies menu item visibility in one step from a set of BooleanRef holders, whose element values
 * are read only when the body runs. invoke clones the lambda through create and runs invokeSuspend
 * once; there is no suspension point, so label only ever needs to be 0. The body may first
 * recompute the gallery flag, calling MediaViewMenu.onGalleryShown when the gallery becomes
 * enabled. It then hands the menu and 19 flag values to MediaViewMenu.setMenuItemVisibility.
 * Because the holders are shared references, the values used are those present at run time, not at
 * creation.
 */
package com.lanvedor.mediaview.menu;

import X.BooleanRef;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.MessageRecord;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import android.view.Menu;

public final class MediaViewMenuPrepareOptionsOnWorkerThreadClosure3 extends SuspendLambda implements Function2 {
    public int label;

    /**
     * Together with $isGroupSuspended, decides whether $showGallery is recomputed; neither of them
     * is passed to setMenuItemVisibility.
     */
    public final BooleanRef $runGalleryCheck;

    public final BooleanRef $isGroupSuspended;

    /**
     * The only holder the body may write; its new value is seen by every other holder of the same
     * reference.
     */
    public final BooleanRef $showGallery;

    /**
     * A plain boolean fixed at construction, unlike the holders, so a caller cannot change it
     * afterwards.
     */
    public final boolean $noGallery;

    public final MediaViewMenu this$0;

    public final MessageRecord $message;

    public final Menu $menu;

    public final BooleanRef $showStar;

    public final BooleanRef $showEdit;

    public final BooleanRef $showDelete;

    public final BooleanRef $showForward;

    public final BooleanRef $showShare;

    public final BooleanRef $showShowInChat;

    public final BooleanRef $showViewOnceInfo;

    public final BooleanRef $showReportMessage;

    public final BooleanRef $showMenuGroup;

    public final BooleanRef $isStarred;

    public final BooleanRef $isStreamingVideo;

    public final BooleanRef $showKeepIcon;

    public final BooleanRef $showUnkeepIcon;

    public final BooleanRef $showSaveMenu;

    public final BooleanRef $showDownloadInHD;

    public final BooleanRef $showCompressHdMedia;

    public final BooleanRef $showSearchOnWeb;

    public final BooleanRef $showViewInGallery;

    /**
     * Parameters arrive as menu, menu owner, message and continuation, then the 21 holders in
     * field order, then $noGallery last. The holders share one type, so a misordered argument in
     * create would compile and silently swap two flags.
     */
    public MediaViewMenuPrepareOptionsOnWorkerThreadClosure3(Menu menu, MediaViewMenu mediaViewMenu, MessageRecord messageRecord, Continuation continuation, BooleanRef booleanRef, BooleanRef booleanRef2, BooleanRef booleanRef3, BooleanRef booleanRef4, BooleanRef booleanRef5, BooleanRef booleanRef6, BooleanRef booleanRef7, BooleanRef booleanRef8, BooleanRef booleanRef9, BooleanRef booleanRef10, BooleanRef booleanRef11, BooleanRef booleanRef12, BooleanRef booleanRef13, BooleanRef booleanRef14, BooleanRef booleanRef15, BooleanRef booleanRef16, BooleanRef booleanRef17, BooleanRef booleanRef18, BooleanRef booleanRef19, BooleanRef booleanRef20, BooleanRef booleanRef21, boolean z) {
        super(2, continuation);
        this.$runGalleryCheck = booleanRef;
        this.$isGroupSuspended = booleanRef2;
        this.$showGallery = booleanRef3;
        this.$noGallery = z;
        this.this$0 = mediaViewMenu;
        this.$message = messageRecord;
        this.$menu = menu;
        this.$showStar = booleanRef4;
        this.$showEdit = booleanRef5;
        this.$showDelete = booleanRef6;
        this.$showForward = booleanRef7;
        this.$showShare = booleanRef8;
        this.$showShowInChat = booleanRef9;
        this.$showViewOnceInfo = booleanRef10;
        this.$showReportMessage = booleanRef11;
        this.$showMenuGroup = booleanRef12;
        this.$isStarred = booleanRef13;
        this.$isStreamingVideo = booleanRef14;
        this.$showKeepIcon = booleanRef15;
        this.$showUnkeepIcon = booleanRef16;
        this.$showSaveMenu = booleanRef17;
        this.$showDownloadInHD = booleanRef18;
        this.$showCompressHdMedia = booleanRef19;
        this.$showSearchOnWeb = booleanRef20;
        this.$showViewInGallery = booleanRef21;
    }

    @Override

    public final Continuation create(Object receiver, Continuation continuation) {
        // Passes the same holder references rather than copies of their values, so the new
        // instance reads and updates the same flags.
        BooleanRef booleanRef = this.$runGalleryCheck;

        BooleanRef booleanRef2 = this.$isGroupSuspended;

        BooleanRef booleanRef3 = this.$showGallery;

        boolean z = this.$noGallery;

        MediaViewMenu mediaViewMenu = this.this$0;

        MessageRecord messageRecord = this.$message;

        Menu menu = this.$menu;

        BooleanRef booleanRef4 = this.$showStar;

        BooleanRef booleanRef5 = this.$showEdit;

        BooleanRef booleanRef6 = this.$showDelete;

        BooleanRef booleanRef7 = this.$showForward;

        BooleanRef booleanRef8 = this.$showShare;

        BooleanRef booleanRef9 = this.$showShowInChat;

        BooleanRef booleanRef10 = this.$showViewOnceInfo;

        BooleanRef booleanRef11 = this.$showReportMessage;

        BooleanRef booleanRef12 = this.$showMenuGroup;

        BooleanRef booleanRef13 = this.$isStarred;

        BooleanRef booleanRef14 = this.$isStreamingVideo;

        BooleanRef booleanRef15 = this.$showKeepIcon;

        BooleanRef booleanRef16 = this.$showUnkeepIcon;

        BooleanRef booleanRef17 = this.$showSaveMenu;

        BooleanRef booleanRef18 = this.$showDownloadInHD;

        BooleanRef booleanRef19 = this.$showCompressHdMedia;

        BooleanRef booleanRef20 = this.$showSearchOnWeb;

        BooleanRef booleanRef21 = this.$showViewInGallery;

        MediaViewMenuPrepareOptionsOnWorkerThreadClosure3 mediaViewMenuPrepareOptionsOnWorkerThreadClosure3 = new MediaViewMenuPrepareOptionsOnWorkerThreadClosure3(menu, mediaViewMenu, messageRecord, continuation, booleanRef, booleanRef2, booleanRef3, booleanRef4, booleanRef5, booleanRef6, booleanRef7, booleanRef8, booleanRef9, booleanRef10, booleanRef11, booleanRef12, booleanRef13, booleanRef14, booleanRef15, booleanRef16, booleanRef17, booleanRef18, booleanRef19, booleanRef20, booleanRef21, z);
        return mediaViewMenuPrepareOptionsOnWorkerThreadClosure3;
    }

    @Override

    public Object invoke(Object receiver, Object continuation) {
        return ((MediaViewMenuPrepareOptionsOnWorkerThreadClosure3) CoroutineInvoker.createInstance(continuation, receiver, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // There is no suspension point, so any label other than 0 means the instance was resumed
        // after it had finished.
        if (this.label != 0) {
            throw CollectionUtils.invalidLabelException();
        }
        ResultUtils.throwOnFailure(obj);
        // The gallery flag is recomputed only when the check is requested and the group is not
        // suspended; otherwise whatever $showGallery already holds is used as is.
        if (this.$runGalleryCheck.element && !this.$isGroupSuspended.element) {
            BooleanRef booleanRef = this.$showGallery;
            boolean z;
            // With the check on and the group not suspended, $noGallery false calls onGalleryShown
            // and then sets $showGallery to true. $noGallery true sets it to false and skips the
            // call.
            if (!this.$noGallery) {
                MediaViewMenu.onGalleryShown(this.this$0);
                z = true;
            } else {
                z = false;
            }
            booleanRef.element = z;
        }
        // The 19 booleans are positional, with the gallery flag sixth, right after share; moving
        // any argument changes which menu item that flag controls.
        MediaViewMenu.setMenuItemVisibility(this.$menu, this.$showStar.element, this.$showEdit.element, this.$showDelete.element, this.$showForward.element, this.$showShare.element, this.$showGallery.element, this.$showShowInChat.element, this.$showViewOnceInfo.element, this.$showReportMessage.element, this.$showMenuGroup.element, this.$isStarred.element, this.$isStreamingVideo.element, this.$showKeepIcon.element, this.$showUnkeepIcon.element, this.$showSaveMenu.element, this.$showDownloadInHD.element, this.$showCompressHdMedia.element, this.$showSearchOnWeb.element, this.$showViewInGallery.element);
        return Unit.INSTANCE;
    }
}
