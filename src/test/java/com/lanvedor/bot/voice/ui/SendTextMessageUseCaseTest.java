package com.lanvedor.bot.voice.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import X.ArrayListUtils;
import X.BotMessageSender;
import X.BotMetricsEntryPoint;
import X.ChatHelper;
import X.ChatInfo;
import X.ContactJid;
import X.MessageStore;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Sending text to a bot from the AI tab: the chat is marked active and the message is queued in the bot's chat. */
@RunWith(RobolectricTestRunner.class)
public class SendTextMessageUseCaseTest {

    @Test
    public void sendQueuesTheMessageInTheBotChat() throws InterruptedException {
        ContactJid bot = ContactJid.Companion.fromString("13135550002@s.whatsapp.net");
        // ChatInfo is implemented here as a lambda that gives the bot's jid.
        ChatInfo chat = () -> bot;
        SendTextMessageUseCase useCase = new SendTextMessageUseCase();

        // runBlocking returns only after the send has finished, so the activity and the store
        // below are already written.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> useCase.sendTextMessage(chat, "What's the weather?",
                        X.SuspendLambda.handle((kotlin.coroutines.Continuation) continuation)));

        // The bot chat's latest activity must be recorded with the message-sent reason.
        ChatHelper.Activity activity = ArrayListUtils.appService(ChatHelper.class).getLatestActivity(bot);
        assertNotNull(activity);
        assertEquals(ChatHelper.REASON_MESSAGE_SENT, activity.reason);
        MessageStore store = ArrayListUtils.appService(MessageStore.class);
        // the message id comes from the app's uuid service: the sent message is the store's one text message
        BotMessageSender.BotTextMessage sent = null;
        // The message id is not known in advance, so the last text message found in the store is
        // taken.
        for (Object message : store.getAllMessages()) {
            if (message instanceof BotMessageSender.BotTextMessage) {
                sent = (BotMessageSender.BotTextMessage) message;
            }
        }
        assertNotNull(sent);
        assertEquals("What's the weather?", sent.text);
        assertEquals(bot, sent.key.chatJid);
        assertTrue(sent.key.fromMe);
        // The message is tagged as coming from the AI tab.
        assertEquals(BotMetricsEntryPoint.AI_TAB, sent.entryPoint);
    }
}
