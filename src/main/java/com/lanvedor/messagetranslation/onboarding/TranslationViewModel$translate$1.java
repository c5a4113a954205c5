/*
 * Outer coroutine for a translation request. It suspends while
 * `TranslationViewModel$translate$1$1` runs on the view model's dispatcher. Once that body has
 * finished, it reloads the chat in `ConversationSettings` and signals a change, so the refresh
 * only ever follows the translation calls and the settings launch.
 */
package com.lanvedor.messagetranslation.onboarding;

import X.CollectionUtils;
import X.NullChecks;
import X.ContactJid;
import X.Unit;
import X.Function2;
import X.ConversationSettings;
import X.Continuation;
import X.CoroutineInvoker;
import X.SuspendLambda;
import X.ContextSwitcher;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TranslationViewModel$translate$1 extends SuspendLambda implements Function2 {
    public final TranslationViewModel viewModel;
    public final boolean $isLidEnabled;
    public final String $selectedSourceLanguageTag;
    public final boolean $singleMessage;
    public int label;

    public TranslationViewModel$translate$1(TranslationViewModel viewModel, String str, Continuation continuation, boolean z, boolean z2) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.$selectedSourceLanguageTag = str;
        this.$isLidEnabled = z;
        this.$singleMessage = z2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TranslationViewModel$translate$1(viewModel, $selectedSourceLanguageTag, continuation, $isLidEnabled, $singleMessage);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        return ((TranslationViewModel$translate$1) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Label 0 starts the work, and label 1 is the resume after the inner body finishes. Both
        // states fall through to the refresh below.
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.illegalCoroutineState();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            TranslationViewModel viewModel = TranslationViewModel$translate$1.this.viewModel;
            String str = $selectedSourceLanguageTag;
            boolean z = $isLidEnabled;
            boolean z2 = $singleMessage;
            // Set before calling `withContext` so that, if it suspends, the resume skips straight
            // to the refresh instead of repeating the translation.
            this.label = 1;
            // The inner body returns Unit, so only the suspension marker is checked and the value
            // is otherwise discarded.
            if (ContextSwitcher.withContext(this, viewModel.dispatcher, new TranslationViewModel$translate$1$1(viewModel, str, null, z, z2)) == suspended) {
                return suspended;
            }
        }
        ConversationSettings conversationSettings = TranslationViewModel$translate$1.this.viewModel.conversationSettings;
        ContactJid contactJid = TranslationViewModel$translate$1.this.viewModel.chatJid;
        // The refresh needs the chat id; an unassigned `chatJid` throws the uninitialized-property
        // error here.
        if (contactJid == null) {
            NullChecks.throwUninitialized("chatJid");
            throw null;
        }
        conversationSettings.refreshChat(contactJid);
        // Called after `refreshChat`, so listeners notified here see the reloaded chat.
        viewModel.conversationSettings.notifyChanged(1);

        return Unit.INSTANCE;
    }
}
