package com.lanvedor.bot.voice.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import X.ApplicationComponent;
import X.ArrayListUtils;
import X.BotMessageSender;
import X.BotMetricsEntryPoint;
import X.ChatHelper;
import X.ChatInfo;
import X.ContactJid;
import X.MessageKey;
import X.MessageStore;
import X.ServiceRegistry;
import com.lanvedor.util.UuidUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Sending text to a bot from the AI tab: the chat is marked active and the message is queued in the bot's chat. */
@RunWith(RobolectricTestRunner.class)
public class SendTextMessageUseCaseTest {

    @Test
    public void sendQueuesTheMessageInTheBotChat() throws InterruptedException {
        ApplicationComponent.forApplication(RuntimeEnvironment.getApplication());
        ContactJid bot = ContactJid.Companion.fromString("13135550002@s.whatsapp.net");
        ChatInfo chat = () -> bot;
        // the message id comes from the app's uuid service; a fixed one lets the test find the message
        ServiceRegistry.registerInstance(50762, new UuidUtils() {
            @Override
            public Object randomUuid(Object continuation) {
                return "msg-1";
            }
        });
        SendTextMessageUseCase useCase = new SendTextMessageUseCase();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> useCase.sendTextMessage(chat, "What's the weather?",
                        X.SuspendLambda.handle((kotlin.coroutines.Continuation) continuation)));

        ChatHelper.Activity activity = ArrayListUtils.appService(ChatHelper.class).getLatestActivity(bot);
        assertNotNull(activity);
        assertEquals(ChatHelper.REASON_MESSAGE_SENT, activity.reason);
        MessageStore store = ArrayListUtils.appService(MessageStore.class);
        BotMessageSender.BotTextMessage sent = store.getMessage(new MessageKey(bot, true, "msg-1"));
        assertNotNull(sent);
        assertEquals("What's the weather?", sent.text);
        assertEquals(bot, sent.key.chatJid);
        assertTrue(sent.key.fromMe);
        assertEquals(BotMetricsEntryPoint.AI_TAB, sent.entryPoint);
    }
}
