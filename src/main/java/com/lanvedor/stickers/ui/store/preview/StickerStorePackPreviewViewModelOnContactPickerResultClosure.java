/*
 * Handles the outcome of a contact pick by branching on the kind of result the picker returned.
 * For a ShareResult it needs a current pack: it adds the picked contacts as recipients of that
 * pack, then emits one event naming the single contact or one carrying the whole list. For a
 * StickerSendResult it adds the contacts as recipients of the carried sticker, then emits the
 * single-contact event or a count event. Every run that reaches the end, including one with any
 * other result type, then passes null to dispatchEvent, the call the share and send-sticker
 * closures make with these two result types.
 */
package com.lanvedor.stickers.ui.store.preview;

import X.AbPropsFlags;
import X.ArrayListUtils;
import X.Checks;
import X.CollectionUtils;
import X.ContactJid;
import X.ContactPickedEvent;
import X.ContactPickerResult;
import X.ContactsCountEvent;
import X.ContactsPickedEvent;
import X.Continuation;
import X.CoroutineInvoker;
import X.FlowEmitter;
import X.Function2;
import X.NullableIntRef;
import X.ResultUtils;
import X.ShareResult;
import X.StickerContactHelper;
import X.StickerItem;
import X.StickerPack;
import X.StickerSendResult;
import X.SuspendLambda;
import X.Unit;

import java.util.List;

public final class StickerStorePackPreviewViewModelOnContactPickerResultClosure extends SuspendLambda implements Function2 {
    public int label;
    public final ContactPickerResult result;
    public final StickerStorePackPreviewViewModel viewModel;
    /**
     * Picked contacts; the list size alone decides between the single-contact event and the
     * multi-contact event in both branches.
     */
    public final List newJids;

    public StickerStorePackPreviewViewModelOnContactPickerResultClosure(ContactPickerResult contactPickerResult, StickerStorePackPreviewViewModel stickerStorePackPreviewViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.result = contactPickerResult;
        this.viewModel = stickerStorePackPreviewViewModel;
        this.newJids = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ContactPickerResult contactPickerResult = this.result;
        StickerStorePackPreviewViewModel stickerStorePackPreviewViewModel = this.viewModel;
        List list = this.newJids;
        return new StickerStorePackPreviewViewModelOnContactPickerResultClosure(contactPickerResult, stickerStorePackPreviewViewModel, list, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Rebinds this closure to the continuation in obj2, then starts it with Unit as the resume
        // value.
        return ((StickerStorePackPreviewViewModelOnContactPickerResultClosure) CoroutineInvoker.invokeWith(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Label 0 is the first run and does all the work; label 1 only rethrows a failed result;
        // any other label throws.
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultUtils.throwOnFailure(obj);
            } else {
                throw CollectionUtils.unreachable();
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            ContactPickerResult contactPickerResult = this.result;
            if (contactPickerResult instanceof ShareResult) {
                StickerStorePackPreviewViewModel stickerStorePackPreviewViewModel = this.viewModel;
                List list = this.newJids;
                this.label = 1;
                // The ref is filled with the current pack before addRecipients receives it, so
                // addRecipients sees the pack and not an empty ref.
                NullableIntRef createRef = ArrayListUtils.createRef();
                StickerPack currentPack = stickerStorePackPreviewViewModel.getCurrentPack();
                // With no current pack, nothing is recorded or emitted, but the null dispatchEvent
                // call at the end still runs.
                if (currentPack != null) {
                    createRef.element = currentPack;
                    StickerContactHelper.addRecipients(stickerStorePackPreviewViewModel.contactHelper, stickerStorePackPreviewViewModel, list, createRef, 8);
                    int size = list.size();
                    FlowEmitter flowEmitter = stickerStorePackPreviewViewModel.eventFlow;
                    // Example: one picked contact gives ContactPickedEvent for that contact; two
                    // contacts give ContactsPickedEvent holding both.
                    Object contactPickedEvent = size == 1 ? new ContactPickedEvent((ContactJid) AbPropsFlags.firstElement(list)) : new ContactsPickedEvent(list);
                    // emit is called without suspending here, unlike the emitSuspend calls in the
                    // other closures.
                    flowEmitter.emit(contactPickedEvent);
                }
            } else if (contactPickerResult instanceof StickerSendResult) {
                StickerStorePackPreviewViewModel stickerStorePackPreviewViewModel2 = this.viewModel;
                List list2 = this.newJids;
                StickerItem stickerItem = ((StickerSendResult) contactPickerResult).sticker;
                // The null check applies only in this branch.
                Checks.checkNotNull(list2, 0);
                StickerContactHelper.addRecipients(stickerStorePackPreviewViewModel2.contactHelper, stickerStorePackPreviewViewModel2, stickerItem, list2, 9);
                int size2 = list2.size();
                FlowEmitter flowEmitter2 = stickerStorePackPreviewViewModel2.eventFlow;
                // Here the multi-contact case carries only a number: three contacts give
                // ContactsCountEvent(3), while one contact still gives ContactPickedEvent.
                Object contactsCountEvent = size2 == 1 ? new ContactPickedEvent((ContactJid) list2.get(0)) : new ContactsCountEvent(list2.size());
                flowEmitter2.emit(contactsCountEvent);
            }
        }
        // Runs after either branch, and also when the result is neither type.
        StickerStorePackPreviewViewModel.dispatchEvent(null, this.viewModel);
        return Unit.INSTANCE;
    }
}
