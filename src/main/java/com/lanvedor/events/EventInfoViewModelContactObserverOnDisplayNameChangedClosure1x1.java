/*
 * This coroutine body has two states. On its first run it takes the jid whose display name
 * changed, finds that contact's first ResponseItem in the status list of the current items state,
 * and sends an index to the side-effect channel inside withContext on the main dispatcher. On
 * resume it only rethrows a failed result. The jid is first converted with jidMapper.toLid when
 * the message's chat is a lid chat, so it is compared in that form. When no row matches, nothing
 * is sent.
 */
package com.lanvedor.events;

import X.EventInfoViewModel;
import X.ArrayListUtils;
import X.BaseMessage;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.EventInfoState;
import X.Function2;
import X.Intrinsics;
import X.ListItem;
import X.MainDispatchers;
import X.Message;
import X.ResponseItem;
import X.ResultUtils;
import X.SideEffectChannel;
import X.SuspendLambda;
import X.Unit;
import X.WithContextHelper;

import com.lanvedor.coroutine.sideeffect.MainThreadSingleSideEffectSendClosure2;
import com.lanvedor.jid.PhoneUserJid;
import com.lanvedor.jid.UserJid;

import java.util.List;

/**
 * Sends the list position of the response item of the contact whose display name changed,
 * as a side effect on the main thread.
 */
public final class EventInfoViewModelContactObserverOnDisplayNameChangedClosure1x1 extends SuspendLambda implements Function2 {
    public int label;
    public final EventInfoViewModel viewModel;
    public final Message message;
    public final UserJid jid;

    public EventInfoViewModelContactObserverOnDisplayNameChangedClosure1x1(Message message, EventInfoViewModel viewModel, UserJid jid, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.message = message;
        this.jid = jid;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EventInfoViewModelContactObserverOnDisplayNameChangedClosure1x1(this.message, this.viewModel, this.jid, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        EventInfoViewModelContactObserverOnDisplayNameChangedClosure1x1 coroutine = (EventInfoViewModelContactObserverOnDisplayNameChangedClosure1x1) CoroutineInvoker.castCoroutine(obj2, obj, this);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UserJid senderJid;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);

            EventInfoViewModel viewModel = this.viewModel;
            BaseMessage baseMessage = this.message;

            senderJid = this.jid;

            // The conversion applies only to phone-number jids in a lid chat; any other jid is
            // compared as given.
            if (viewModel.lidHelper.isLid(baseMessage.key.chatJid) && (senderJid instanceof PhoneUserJid)) {
                senderJid = viewModel.jidMapper.toLid((PhoneUserJid) senderJid);
            }

            int position = 0;

            // The loop scans the status list in order and stops at the first match; position
            // counts every item before it, not only ResponseItems.
            for (ListItem item : (List<ListItem>) ((EventInfoState) this.viewModel.items.getValue()).status) {
                if ((item instanceof ResponseItem) && Intrinsics.areEqual(((ResponseItem) item).jid, senderJid)) {
                    if (position != -1) {
                        EventInfoViewModel localViewModel = this.viewModel;
                        SideEffectChannel sideEffectChannel = localViewModel.sideEffectChannel;
                        EventInfoState itemState = (EventInfoState) localViewModel.items.getValue();
                        // The sent index is the match's position in status shifted by the size of
                        // responseItems; for example, a match at position 2 with 5 response items
                        // sends 7.
                        Integer i2 = ArrayListUtils.boxInt(position + itemState.responseItems.size());

                        // Label is set before the call that may suspend, so the resumed call lands
                        // in the label 1 branch instead of repeating the scan.
                        this.label = 1;
                        MainThreadSingleSideEffectSendClosure2 sideEffectSend = new MainThreadSingleSideEffectSendClosure2(sideEffectChannel, i2, null);
                        if (ArrayListUtils.awaitResult(WithContextHelper.withContext(this, MainDispatchers.main(), sideEffectSend)) == suspended) {
                            return suspended;
                        }
                    }
                    break;
                }
                position++;
            }
        } else if (i == 1) {
            // This branch is reached after the main-thread send finishes, and only a failure
            // result is rethrown here.
            ResultUtils.throwOnFailure(obj);
        } else {
            throw CollectionUtils.illegalStateException();
        }
        return Unit.INSTANCE;
    }
}
