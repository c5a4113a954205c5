/*
 * Sends a sticker to the current chat and reports the outcome on the view model's
 * sendStateChannel. The sticker's origin is mapped to a numeric code for messageSender. A missing
 * chat, or an origin with no code, publishes StickerSendFailed. Otherwise the sticker is starred
 * through starStore, then sent, and StickerSendSucceeded is published.
 */
package com.lanvedor.stickers.ui.info.bottomsheet;

import X.CollectionUtils;
import X.ContactJid;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.Intrinsics;
import X.MutableStateFlow;
import X.ResultUtils;
import X.StickerItem;
import X.StickerOrigin;
import X.StickerSendFailed;
import X.StickerSendState;
import X.StickerSendSucceeded;
import X.SuspendLambda;
import X.Unit;

public final class StickerInfoViewModelSendStickerClosure extends SuspendLambda implements Function2 {
    public int label;
    public final ContactJid chatJid;
    public final StickerInfoViewModel viewModel;
    public final StickerOrigin origin;
    public final StickerItem sticker;

    public StickerInfoViewModelSendStickerClosure(ContactJid contactJid, StickerItem stickerItem, StickerOrigin origin, StickerInfoViewModel model, Continuation continuation) {
        super(2, continuation);
        chatJid = contactJid;
        viewModel = model;
        this.origin = origin;
        sticker = stickerItem;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        ContactJid contactJid = chatJid;
        StickerInfoViewModel model = viewModel;
        StickerOrigin stickerOrigin = origin;
        StickerItem stickerItem = sticker;
        return new StickerInfoViewModelSendStickerClosure(contactJid, stickerItem, stickerOrigin, model, continuation);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return ((StickerInfoViewModelSendStickerClosure) CoroutineInvoker.invokeWith(o1, o, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Single-step body: any label other than 0 throws before any work starts.
        if (label != 0) {
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwIfFailure(o);
        MutableStateFlow stateChannel;
        StickerSendState sendState;
        // Without a chat, nothing is starred or sent.
        if (chatJid != null) {
            StickerInfoViewModel model = viewModel;
            // Map the sticker origin to the send origin code; unsupported origins fail
            int i;
            // The mapping goes by ordinal: ordinals 3 and 5 both give 1, ordinal 8 keeps 8, and
            // ordinals 0, 4 and anything above 9 fall to the default. Reordering the StickerOrigin
            // constants therefore changes the codes that are sent.
            switch (origin.ordinal()) {
                case 1:
                    i = 3;
                    break;
                case 2:
                    i = 4;
                    break;
                case 3:
                case 5:
                    i = 1;
                    break;
                case 6:
                    i = 14;
                    break;
                case 7:
                    i = 9;
                    break;
                case 8:
                    i = 8;
                    break;
                case 9:
                    i = 15;
                    break;
                default:
                    {
                        // Failing here returns before starring, so an origin with no code leaves
                        // the sticker unstarred.
                        MutableStateFlow failureChannel = this.viewModel.sendStateChannel;
                        StickerSendState failureState = StickerSendFailed.INSTANCE;
                        failureChannel.setValue(failureState);
                        return Unit.INSTANCE;
                    }
            }
            // The sticker is starred before it is sent.
            model.starStore.get().star(sticker);
            this.viewModel.messageSender.sendSticker(sticker, Intrinsics.nonNull(chatJid), i, 1);
            // Success is published as soon as sendSticker returns; nothing it returns is checked.
            stateChannel = this.viewModel.sendStateChannel;
            sendState = StickerSendSucceeded.INSTANCE;
            stateChannel.setValue(sendState);
            return Unit.INSTANCE;
        }
        stateChannel = this.viewModel.sendStateChannel;
        sendState = StickerSendFailed.INSTANCE;
        stateChannel.setValue(sendState);
        return Unit.INSTANCE;
    }
}
