/*
 * Coroutine body, run on the view model's dispatcher, that performs a translation request and
 * records the chosen settings. Each message reference in the view model's list is resolved against
 * the message store and translated from the selected source tag into the device's default
 * language. Afterwards it launches a separate job that stores the auto-translation choice for the
 * conversation. It also saves the selected source tag in shared preferences under a fixed key.
 */
package com.lanvedor.messagetranslation.onboarding;

import X.TranslationManager;
import X.CollectionUtils;
import X.CursorUtils;
import X.IteratorUtils;
import X.NullChecks;
import X.PreferenceEditor;
import X.ContactJid;
import X.Unit;
import X.Function2;
import X.ApplicationScope;
import X.Continuation;
import X.CoroutineInvoker;
import X.ActivityHelper;
import X.SuspendLambda;
import X.ResultUtils;
import X.ArrayListUtils;
import X.ChatMessage;
import X.MessageRef;

import com.lanvedor.messagetranslation.TranslationManager$setAutoTranslationsEnabledForConversation$1;

import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

public final class TranslationViewModel$translate$1$1 extends SuspendLambda implements Function2 {
    public final String $selectedSourceLanguageTag;
    public final boolean $isLidEnabled;
    public final boolean $singleMessage;
    public int label;
    public final TranslationViewModel viewModel;

    public TranslationViewModel$translate$1$1(TranslationViewModel viewModel, String str, Continuation continuation, boolean z, boolean z2) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.$selectedSourceLanguageTag = str;
        this.$isLidEnabled = z;
        this.$singleMessage = z2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TranslationViewModel$translate$1$1(viewModel, $selectedSourceLanguageTag, continuation, $isLidEnabled, $singleMessage);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((TranslationViewModel$translate$1$1) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // There is no suspension point here, so label 0 is the only accepted state.
        if (label != 0) {
            throw CollectionUtils.illegalCoroutineState();
        }
        ResultUtils.throwOnFailure(obj);
        List list = viewModel.messages;
        // A null list skips all per-message translation, but the conversation setting and
        // preference updates below still run.
        if (list != null) {
            TranslationViewModel viewModel = TranslationViewModel$translate$1$1.this.viewModel;
            String str = $selectedSourceLanguageTag;
            boolean z = $singleMessage;
            boolean z2 = $isLidEnabled;
            ListIterator listIterator = list.listIterator();
            while (listIterator.hasNext()) {
                Object next = listIterator.next();
                ChatMessage chatMessage = ActivityHelper.findMessage((MessageRef) next, viewModel.messageStore);
                // References whose message cannot be found in the store are skipped without error.
                if (chatMessage != null) {
                    TranslationManager translationManager = viewModel.translationManager;
                    String str2 = Locale.getDefault().getLanguage();
                    NullChecks.checkNotNull(str2);
                    // The fourth argument is true only for a multi-message request with LID
                    // enabled. For example, `singleMessage=false` with `isLidEnabled=true` gives
                    // true, while `singleMessage=true` gives false whatever the LID flag is.
                    translationManager.translate(chatMessage, str, str2, !z && z2, false);
                }
            }
        }
        TranslationViewModel viewModel2 = TranslationViewModel$translate$1$1.this.viewModel;
        TranslationManager translationManager2 = viewModel2.translationManager;
        ContactJid contactJid = viewModel2.chatJid;
        // `chatJid` must be assigned before translation is requested; otherwise this throws the
        // uninitialized-property error.
        if (contactJid == null) {
            NullChecks.throwUninitialized("chatJid");
            throw null;
        }
        String str3 = $selectedSourceLanguageTag;
        String language = Locale.getDefault().getLanguage();
        NullChecks.checkNotNull(language);
        // The flag is read at this moment, so a change made after `translate` started but before
        // this point is what gets stored.
        boolean z3 = viewModel.autoTranslationsEnabled;
        NullChecks.checkParameter(str3, 1);
        ApplicationScope scope = translationManager2.scope;
        // Launched on the translation manager's own scope and dispatcher. This body does not wait
        // for it, so the conversation setting may still be pending when it returns.
        ArrayListUtils.launch(translationManager2.dispatcher,
                new TranslationManager$setAutoTranslationsEnabledForConversation$1(contactJid, translationManager2, str3, language, null, z3),
                scope);
        PreferenceEditor preferences = IteratorUtils.getPreferences(viewModel.sharedPreferences);
        CursorUtils.putString(PreferenceEditor.edit(preferences),
                "last_selected_message_translation_source_language_tag", $selectedSourceLanguageTag);

        return Unit.INSTANCE;
    }
}
