/*
 * Sends a text typed in the AI tab to a chat in two suspending steps. First it notifies the chat
 * helper and awaits a random UUID string from UuidUtils. Then it switches to the injected
 * dispatcher and runs the sendViaChatChannel block, using that UUID as the destination id.
 * sendTextMessage keeps its progress in a SendTextMessageContinuation: label 0 is a new call, 1
 * resumes once the UUID arrives and 2 resumes after the dispatched send. Between steps the
 * instance, chat and message are stored in that continuation's L$0 to L$2 slots.
 */
package com.lanvedor.bot.voice.ui;

import X.ThrowableFactory;
import X.Dispatcher;
import X.ServiceInjector;
import X.Lazy;
import X.LazyFactory2;
import X.ChatInfo;
import X.UnitValue;
import X.Continuation;
import X.WithContextHelper;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Preconditions2;
import X.ChatHelpers;
import X.ComponentBinder;
import X.BotMetricsThreadOrigin;
import X.SendTextMessageContinuation;
import X.BotMetricsEntryPoint;

import com.lanvedor.util.UuidUtils;

public final class SendTextMessageUseCase {
    /**
     * Each dependency is resolved only when the step that uses it runs, not when the use case is
     * constructed.
     */
    public final Lazy uuidUtils = LazyFactory2.create(50762);
    public final Lazy chatChannelHelper = Preconditions2.lazyChatHelper();
    public final Lazy botMessageSender = ServiceInjector.inject(51054);
    public final Lazy dispatcher = ServiceInjector.inject(49353);

    public final Object sendTextMessage(ChatInfo chatInfo, String str, Continuation continuation) {
        String str2;
        SendTextMessageUseCase sendTextMessageUseCase;
        SendTextMessageContinuation sendContinuation;
        // A resumed call passes its own continuation back with the high bit of the label set
        resolveContinuation:
        {
            if (continuation instanceof SendTextMessageContinuation) {
                sendContinuation = (SendTextMessageContinuation) continuation;
                int i = sendContinuation.label;
                if ((i & Integer.MIN_VALUE) != 0) {
                    // Clearing the bit restores the real state: a label of Integer.MIN_VALUE + 1
                    // becomes 1, so the switch resumes after the UUID step. A continuation without
                    // the bit set is treated as a new call.
                    sendContinuation.label = i - Integer.MIN_VALUE;
                    break resolveContinuation;
                }
            }
            sendContinuation = new SendTextMessageContinuation(this, continuation);
        }
        Object obj = sendContinuation.result;
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = sendContinuation.label;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 == 2) {
                    ResultUtils.throwOnFailure(obj);
                    return UnitValue.INSTANCE;
                }
                throw ThrowableFactory.newIllegalResumeException();
            }
            // Local variables do not survive a suspension, so they are restored from the slots,
            // and the resumed result is the UUID string.
            str = (String) sendContinuation.L$2;
            chatInfo = (ChatInfo) sendContinuation.L$1;
            sendTextMessageUseCase = (SendTextMessageUseCase) sendContinuation.L$0;
            ResultUtils.throwOnFailure(obj);
            str2 = (String) obj;
        } else {
            ResultUtils.throwOnFailure(obj);
            // The chat is notified before the UUID is requested, so a resume at label 1 skips this
            // branch and the notification happens only once per call.
            ChatHelpers.resolve(this.chatChannelHelper).notifyChat(chatInfo, 2);
            UuidUtils uuidUtils = (UuidUtils) Lazy.get(this.uuidUtils);
            // The slots and label must be written before randomUuid, because a suspension returns
            // from this method and the resume re-enters at state 1.
            sendContinuation.L$0 = this;
            sendContinuation.L$1 = chatInfo;
            sendContinuation.L$2 = str;
            sendContinuation.label = 1;
            Object uuid = uuidUtils.randomUuid(sendContinuation);
            if (uuid == coroutineSingleton) {
                return coroutineSingleton;
            }
            str2 = (String) uuid;
            sendTextMessageUseCase = this;
        }
        // Every send from this method uses AI_TAB for both metrics values.
        BotMetricsEntryPoint entryPoint = BotMetricsEntryPoint.AI_TAB;
        BotMetricsThreadOrigin threadOrigin = BotMetricsThreadOrigin.AI_TAB;
        Dispatcher sendDispatcher = ComponentBinder.getDispatcher(sendTextMessageUseCase.dispatcher);
        SendTextMessageUseCase$sendViaChatChannel$2 sendViaChatChannel = new SendTextMessageUseCase$sendViaChatChannel$2(sendTextMessageUseCase, chatInfo, entryPoint, threadOrigin, str, str2, null);
        // The slots are cleared before the last step so that the continuation no longer references
        // the chat and message while the send runs.
        sendContinuation.L$0 = null;
        sendContinuation.L$1 = null;
        sendContinuation.L$2 = null;
        sendContinuation.label = 2;
        // The caller gets the suspension marker if withContext suspended, and unit otherwise; a
        // later resume at label 2 rethrows any failure and returns unit.
        return WithContextHelper.withContext(sendContinuation, sendDispatcher, sendViaChatChannel) == coroutineSingleton ? coroutineSingleton : UnitValue.INSTANCE;
    }
}
