/*
 * Runs the translate closure of TranslationViewModel for one stored message and checks its
 * effects. The message is added to the view model's message store and referenced by key and
 * timestamp in the messages list. The closure runs to completion under runBlocking, and then the
 * per-message info from the registered MessageInfoProvider and the default shared preferences are
 * read back.
 */
package com.lanvedor.messagetranslation.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import java.util.Collections;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import X.ApplicationScope;
import X.ChatMessage;
import X.ContactJid;
import X.MessageInfo;
import X.MessageInfoProvider;
import X.MessageKey;
import X.MessageRef;
import X.MessageStore;
import X.ServiceRegistry;
import X.SuspendLambda;

/** Translating the chosen messages records each translation and remembers the chosen source language. */
@RunWith(RobolectricTestRunner.class)
public class TranslationViewModelTranslateClosureTest {
    private Application app;
    private TranslationViewModel viewModel;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ApplicationScope scope = new ApplicationScope();
        viewModel = new TranslationViewModel(scope);
    }

    @Test
    public void translatesEachStoredMessageAndSavesTheSourceLanguage() throws Exception {
        ContactJid chat = ContactJid.Companion.fromString("15551234@s.whatsapp.net");
        ChatMessage message = new ChatMessage(new MessageKey(chat, false, "m1"), 1000L);
        ((MessageStore) viewModel.messageStore.get()).addMessage(message);
        viewModel.chatJid = chat;
        // The MessageRef carries the same key and the timestamp 1000 as the stored message, so
        // both name the same record.
        viewModel.messages = Collections.singletonList(new MessageRef(message.key, message.timestamp));

        // "es" is the chosen source language that the asserts below expect in both the message
        // info and the preferences.
        TranslationViewModel$translate$1$1 closure = new TranslationViewModel$translate$1$1(viewModel, "es", null, false, true);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, k) -> closure.invoke(scope, SuspendLambda.handle(k)));

        // The info is read by message.rowId only after runBlocking has returned, so the closure's
        // writes are done.
        MessageInfo info = ((MessageInfoProvider) ServiceRegistry.get(49851)).getByRowId(message.rowId);
        assertNotNull(info);
        assertEquals("es", info.sourceLanguage);
        // The target is the default locale's language, for example "en" under an English default.
        assertEquals(Locale.getDefault().getLanguage(), info.targetLanguage);
        assertEquals(Integer.valueOf(1), info.translationCount);
        // The file name is the package name plus "_preferences", the name Android uses for the
        // default shared preferences.
        assertEquals("es", app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getString("last_selected_message_translation_source_language_tag", null));
        // The next row id has no info, so only the one chosen message was recorded.
        assertNull(((MessageInfoProvider) ServiceRegistry.get(49851)).getByRowId(message.rowId + 1));
    }
}
