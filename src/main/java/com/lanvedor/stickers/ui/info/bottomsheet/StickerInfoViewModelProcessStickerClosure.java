/*
 * Loads everything the sticker info sheet shows for one sticker and publishes it as a single
 * state, in one coroutine run. It records the chat's contact row and chat info on the view model.
 * It then resolves a lookup string for the sticker, falling back to the cached path of a
 * store-preview file. It fills a StickerInfoBuilder from the pack index and the pack repository.
 * The result goes to the view model's stateChannel as a StickerInfoState, or as
 * StickerInfoDismissed when no lookup string can be found.
 */
package com.lanvedor.stickers.ui.info.bottomsheet;

import X.ArrayListUtils;
import X.CollectionUtils;
import X.ContactJid;
import X.ContactRow;
import X.Continuation;
import X.CoroutineInvoker;
import X.DisplayConstants;
import X.Function2;
import X.JsonHelper;
import X.MutableStateFlow;
import X.ResultUtils;
import X.StickerInfoBuilder;
import X.StickerInfoDismissed;
import X.StickerInfoState;
import X.StickerItem;
import X.StickerPackDetails;
import X.StickerPackInfo;
import X.StickerPlaybackPolicy;
import X.StringHelper;
import X.StringUtils;
import X.SuspendLambda;
import X.Unit;

public final class StickerInfoViewModelProcessStickerClosure extends SuspendLambda implements Function2 {
    /**
     * invokeSuspend accepts only state 0 and throws for any other value.
     */
    public int label;
    public final ContactJid chatJid;
    public final StickerInfoViewModel viewModel;
    public final boolean isSearchFlow;
    public final StickerItem sticker;
    public final boolean isFromStorePreview;

    /**
     * The two booleans arrive last and in this order: z becomes isSearchFlow and z1 becomes
     * isFromStorePreview.
     */
    public StickerInfoViewModelProcessStickerClosure(ContactJid contactJid, StickerItem stickerItem, StickerInfoViewModel model, Continuation continuation, boolean z, boolean z1) {
        super(2, continuation);
        chatJid = contactJid;
        viewModel = model;
        isSearchFlow = z;
        sticker = stickerItem;
        isFromStorePreview = z1;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        ContactJid contactJid = chatJid;
        StickerInfoViewModel model = viewModel;
        boolean z = isSearchFlow;
        StickerItem stickerItem = sticker;
        boolean z1 = isFromStorePreview;
        return new StickerInfoViewModelProcessStickerClosure(contactJid, stickerItem, model, continuation, z, z1);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return ((StickerInfoViewModelProcessStickerClosure) CoroutineInvoker.invokeWith(o1, o, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        if (label != 0) {
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwIfFailure(o);
        ContactJid contactJid = chatJid;
        // Without a chat, contactRow keeps whatever the view model already held, and that value
        // still goes into the published state.
        if (contactJid != null) {
            StickerInfoViewModel model = viewModel;
            model.contactRow = ArrayListUtils.getContactsRepo(model.contactsRepo).getContact(contactJid);
        }
        StickerInfoViewModel model = viewModel;
        // Chat info is created even when chatJid is null.
        model.chatInfo = model.chatInfoFactory.get().create(chatJid);
        StickerInfoViewModel model1 = viewModel;
        model1.isSearchFlow = isSearchFlow;
        String s = model1.stickerNameResolver.get().resolve(sticker);
        // When the resolver gives nothing, only a store preview with a fileUrl can go on: the
        // sticker is given the absolute path of the local file for that URL and file type, and its
        // cachedPath is used instead. Every other case publishes StickerInfoDismissed and stops.
        if (s == null) {
            StickerInfoViewModel model2 = viewModel;
            StickerItem stickerItem = sticker;
            if (!isFromStorePreview) {
                viewModel.stateChannel.setValue(StickerInfoDismissed.INSTANCE);
                return Unit.INSTANCE;
            }
            String s1 = stickerItem.fileUrl;
            if (s1 == null) {
                viewModel.stateChannel.setValue(StickerInfoDismissed.INSTANCE);
                return Unit.INSTANCE;
            }
            stickerItem.setLocalPath(model2.stickerFiles.getFile(s1, stickerItem.fileType).getAbsolutePath(), 1);
            s = stickerItem.cachedPath;
            if (s == null) {
                viewModel.stateChannel.setValue(StickerInfoDismissed.INSTANCE);
                return Unit.INSTANCE;
            }
        }
        StickerInfoViewModel model2 = viewModel;
        StickerItem stickerItem = sticker;
        // Every flag and pack field is set explicitly. A sticker with no pack data therefore
        // yields all false and null values, except isStarred, isFromStore and isPlayable, which
        // are computed below.
        StickerInfoBuilder builder = new StickerInfoBuilder(0);
        builder.isVerified = false;
        builder.isStarred = false;
        builder.isAnimated = false;
        builder.isNotOfficial = false;
        builder.isOfficial = false;
        builder.isFromStore = false;
        builder.packName = null;
        builder.packAuthor = null;
        builder.packKey = null;
        builder.packImageUrl = null;
        builder.storeUrl = null;
        builder.isAnimatedPack = false;
        builder.isPlayable = false;
        builder.isLocked = false;
        builder.isCurated = false;
        builder.description = null;
        // The pack index is keyed by sticker id and the resolved string; a null result leaves all
        // pack fields at their defaults.
        StickerPackInfo packInfo = JsonHelper.getStickerPackStore(model2.packStoreProvider).getPackInfo(stickerItem.getStickerId(), s);
        String s1 = "";
        if (packInfo != null) {
            builder.packAuthor = packInfo.packAuthorName;
            builder.packName = packInfo.packName;
            builder.packKey = packInfo.packId;
            String s2 = packInfo.storeUrl;
            builder.storeUrl = s2;
            builder.isAnimated = packInfo.isAnimated;
            builder.isOfficial = packInfo.isOfficial;
            builder.isAnimatedPack = packInfo.isAnimatedPack;
            builder.isCurated = packInfo.isCurated;
            builder.description = packInfo.description;
            // Only Play Store links are kept as store URLs
            if (s2 == null || s2.length() == 0 || !StringUtils.contains(s2, "play.google.com")) {
                builder.storeUrl = null;
            }
            // The repository is consulted only when the index supplies a pack id, and its name and
            // author replace the ones taken from the index.
            String s3 = packInfo.packId;
            if (s3 != null) {
                boolean z = packInfo.forceRefresh;
                StickerPackDetails details = model2.packRepository.getPack(null, s3, z, false);
                if (details != null) {
                    boolean z1;
                    // isVerified is true when the pack has a linked group or is marked verified,
                    // while isNotOfficial follows details.isVerified alone. For example, a pack
                    // with a linked group but isVerified false ends with isVerified true and
                    // isNotOfficial true.
                    if (details.linkedGroup == null) {
                        boolean z2 = details.isVerified;
                        z1 = false;
                        if (z2) {
                            z1 = true;
                        }
                    } else {
                        z1 = true;
                    }
                    builder.isVerified = z1;
                    builder.packName = details.packName;
                    builder.packAuthor = details.packAuthor;
                    builder.packImageUrl = StringHelper.parseUrl(details.packImage);
                    builder.isNotOfficial = !details.isVerified;
                    builder.isLocked = details.isLocked;
                }
            }
        }
        // These two are set whether or not any pack data was found.
        builder.isStarred = model2.packRepository.isStarred(stickerItem);
        builder.isFromStore = DisplayConstants.isEnabled(model2.context);
        // The policy follows isOfficial, which can only be true when the index reported it. A
        // sticker without a fileUrl is checked against the empty string.
        StickerPlaybackPolicy playbackPolicy = (builder.isOfficial ? model2.animatedProvider : model2.staticProvider).get();
        String s2 = stickerItem.fileUrl;
        builder.isPlayable = playbackPolicy.isAllowed(s2 != null ? s2 : s1);
        MutableStateFlow stateChannel = model2.stateChannel;
        ContactRow contact = model2.contactRow;
        stateChannel.setValue(new StickerInfoState(contact, builder));
        return Unit.INSTANCE;
    }
}
