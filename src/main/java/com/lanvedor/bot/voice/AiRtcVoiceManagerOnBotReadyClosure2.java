/*
 * Coroutine body run when the bot is ready that looks up a token for the bot's linked account and
 * then sends the initial handshake with it on the manager's I/O dispatcher. It is a two-state
 * machine. Label 0 gathers the token and starts the handshake, and label 1 is the resume after
 * withContext suspended. A disabled flag, no active account or no stored state each lead to a null
 * token, and the handshake is still sent with that null.
 */
package com.lanvedor.bot.voice;

import X.AbExperiment;
import X.AiRtcVoiceManager;
import X.ArrayListUtils;
import X.BotLinkedAccountStore;
import X.BotStoreProvider;
import X.BotType;
import X.CollectionUtils;
import X.ContextSwitcher;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ExperimentFlags;
import X.Function2;
import X.LinkedAccountState;
import X.LinkedAccountsTask;
import X.ObjectRef;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.util.Log;

public final class AiRtcVoiceManagerOnBotReadyClosure2 extends SuspendLambda implements Function2 {
    public int label;
    public final AiRtcVoiceManager this$0;

    public AiRtcVoiceManagerOnBotReadyClosure2(AiRtcVoiceManager aiRtcVoiceManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = aiRtcVoiceManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AiRtcVoiceManagerOnBotReadyClosure2(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new AiRtcVoiceManagerOnBotReadyClosure2(this.this$0, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 means a fresh start, label 1 means resuming after the handshake's withContext
        // suspended, and anything else is an illegal resume.
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.createIllegalStateException();
            }
            // On resume only the failure check is needed, because the handshake's Boolean result
            // is discarded and the body finishes with Unit.
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // Both the store provider and the linked account store are resolved from providers at
            // the time the body runs.
            BotLinkedAccountStore botLinkedAccountStore = (BotLinkedAccountStore) ((BotStoreProvider) this.this$0.botStoreProvider.get()).linkedAccountStore.get();
            BotType botType = BotType.META_AI;
            // Look up the linked account token only when the feature is on and an account is active
            if (ExperimentFlags.isEnabled(AbExperiment.BOT_LINKED_ACCOUNT_TOKEN, botLinkedAccountStore.abConfig, 14592) && botLinkedAccountStore.activeAccount != null) {
                // The ref is seeded with the state stored for this bot type and handed to the task
                // along with the store. The token is read from whatever the ref holds right after
                // execute returns.
                ObjectRef objectRef = ArrayListUtils.newRef();
                objectRef.element = botLinkedAccountStore.linkedAccountStates.get(botType);
                botLinkedAccountStore.executor.execute(new LinkedAccountsTask(objectRef, botLinkedAccountStore, 18));
                LinkedAccountState linkedAccountState = (LinkedAccountState) objectRef.element;
                if (linkedAccountState != null) {
                    str = (String) linkedAccountState.token;
                } else {
                    Log.i("getBotLinkedAccountAuthTokensNonBlocking: no active state found");
                    str = null;
                }
            } else {
                // A disabled flag or no active account logs the same message as a missing state
                // and is treated as no token.
                Log.i("getBotLinkedAccountAuthTokensNonBlocking: no active state found");
                str = null;
            }
            AiRtcVoiceManager aiRtcVoiceManager = this.this$0;
            // Label is set before the call so that a suspended withContext resumes into the label
            // 1 branch.
            this.label = 1;
            // COROUTINE_SUSPENDED is passed up so the caller parks while the handshake runs on the
            // I/O dispatcher.
            if (ContextSwitcher.withContext(this, aiRtcVoiceManager.ioDispatcher, new AiRtcVoiceManagerSendInitialHandshakeClosure(this.this$0, str, null)) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
