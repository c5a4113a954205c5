/*
 * Applies the language the user picked for a chat. It stores the language's index in the chat's
 * settings, schedules transcription when pending messages exist, and publishes a LanguageSelected
 * state. The index is the code's position in LanguageCode.ORDERING, and the settings are looked up
 * by the raw string of the chat's resolved identifier. The body has no suspension point, so label
 * 0 is the only state it accepts.
 */
package com.lanvedor.ptt.language.ui;

import X.ChatInfo;
import X.ChatSettings;
import X.ChatStore;
import X.Continuation;
import X.CoroutineConfig;
import X.CoroutineUtils;
import X.Function2;
import X.Intrinsics;
import X.LanguageCode;
import X.LanguageSelected;
import X.ResultUtils;
import X.Strings;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.TranscriptionChooseLanguageRepositoryImpl;
import X.TranscriptionChooseLanguageViewModel;
import X.Unit;
import X.ViewModelScopes;

public final class TranscriptionChooseLanguageViewModel$handleLanguageSelection$1$1 extends SuspendLambda implements Function2 {
    public int label;
    public final TranscriptionChooseLanguageViewModel this$0;
    public final int $selectedLanguagePosition;
    public final String $languageFromIndex;
    /**
     * The chat, the language code and the list position are captured at creation and passed back
     * to the constructor by create.
     */
    public final ChatInfo $it;

    public TranscriptionChooseLanguageViewModel$handleLanguageSelection$1$1(ChatInfo chat, TranscriptionChooseLanguageViewModel viewModel, String s, Continuation w, int i) {
        super(2, w);
        this.this$0 = viewModel;
        this.$it = chat;
        this.$languageFromIndex = s;
        this.$selectedLanguagePosition = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        TranscriptionChooseLanguageViewModel viewModel = this.this$0;
        ChatInfo chat = this.$it;
        String s = this.$languageFromIndex;
        int i = this.$selectedLanguagePosition;
        return new TranscriptionChooseLanguageViewModel$handleLanguageSelection$1$1(chat, viewModel, s, completion, i);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((TranscriptionChooseLanguageViewModel$handleLanguageSelection$1$1) CoroutineUtils.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw ThrowableFactory.illegalResumeState();
        }
        ResultUtils.throwOnFailure(obj);
        TranscriptionChooseLanguageRepositoryImpl repository = this$0.repository;
        ChatInfo chat = this.$it;
        String s = this.$languageFromIndex;
        Intrinsics.A0S(chat, s);
        ChatStore v = repository.chatStore;
        // A code that is not in ORDERING gives -1, which is then compared with the stored index
        // and saved like any other value.
        int i = LanguageCode.ORDERING.indexOf(s);
        ChatSettings e = ChatStore.getSettings(v, v.jidResolver.get().resolve(chat).getRawString());
        // Only persist when the chosen language actually changed
        if (i != e.languageIndex) {
            // For example, if the stored index is 3 and the new one is 5, the index becomes 5 and
            // the settings are saved; if both are 3, nothing is written.
            e.languageIndex = i;
            v.save(e);
        }
        // Transcription is scheduled only when a pending list exists. It runs in a separate
        // coroutine on the view model's dispatcher within the view model scope, so this step does
        // not wait for it.
        if (this$0.pendingMessages != null) {
            CoroutineConfig scope = ViewModelScopes.get(this$0);
            Strings.launch(this$0.dispatcher, new TranscriptionChooseLanguageViewModel$scheduleTranscriptionIfNeeded$1(this$0, null), scope);
        }
        // The state is published after the save and the scheduling launch, and it carries the same
        // code and position this coroutine was created with.
        this$0.uiState.setValue(new LanguageSelected(this.$languageFromIndex, this.$selectedLanguagePosition));
        return Unit.INSTANCE;
    }
}
