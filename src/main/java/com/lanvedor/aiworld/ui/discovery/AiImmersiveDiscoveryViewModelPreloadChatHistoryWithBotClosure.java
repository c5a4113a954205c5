/*
 * Works out, for the currently selected bot, whether the user has chatted with an AI and whether
 * the bot has a welcome message. Both answers are stored as a BotChatState in the view model's
 * botStateMap under the bot's jid. The two checks run one after the other, and each can suspend.
 * Label 1 resumes after hasChattedWithAi and label 2 after hasWelcomeMessageFromBot. The map and
 * the jid are captured before the first check, so the entry is written for the bot that was
 * selected when the preload began.
 */
package com.lanvedor.aiworld.ui.discovery;

import X.BotChatState;
import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ImmersiveBot;
import X.ResultKt;
import X.SuspendLambda;
import X.Unit;

import java.util.Map;

public final class AiImmersiveDiscoveryViewModelPreloadChatHistoryWithBotClosure extends SuspendLambda implements Function2 {
    /**
     * L$0 and L$1 keep the map and the jid across both suspensions. Z$0 keeps the first check's
     * answer while the second check runs.
     */
    public Object L$0;
    public Object L$1;
    public boolean Z$0;
    public int label;
    public final /* synthetic */ AiImmersiveDiscoveryViewModel viewModel;

    public AiImmersiveDiscoveryViewModelPreloadChatHistoryWithBotClosure(AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = aiImmersiveDiscoveryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AiImmersiveDiscoveryViewModelPreloadChatHistoryWithBotClosure(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new AiImmersiveDiscoveryViewModelPreloadChatHistoryWithBotClosure(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        boolean hasChatted;
        Object botJid;
        Map botStateMap;
        // Every path that leaves this block has obj holding the welcome-message answer, which is
        // read just after it.
        stateLoaded: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw CollectionUtils.illegalCoroutineState();
                    }
                    hasChatted = this.Z$0;
                    botJid = this.L$1;
                    botStateMap = (Map) this.L$0;
                    ResultKt.throwOnFailure(obj);
                    break stateLoaded;
                }
                botJid = this.L$1;
                botStateMap = (Map) this.L$0;
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                ImmersiveBot selectedBot = this.viewModel.getSelectedBot();
                // With no bot selected, nothing is loaded and botStateMap is left unchanged.
                if (selectedBot == null) {
                    return Unit.INSTANCE;
                }
                AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel = this.viewModel;
                botStateMap = aiImmersiveDiscoveryViewModel.botStateMap;
                botJid = selectedBot.jid;
                this.L$0 = botStateMap;
                this.L$1 = botJid;
                this.label = 1;
                obj = aiImmersiveDiscoveryViewModel.hasChattedWithAi(this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // Two paths reach this line: straight from label 0 when hasChattedWithAi returned
            // without suspending, and from label 1 after it resumed. On both, obj holds that
            // call's result.
            hasChatted = CollectionUtils.toBoolean(obj);
            AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel = this.viewModel;
            // All three values are written again before the second call because a resume at label
            // 2 restores them only from these fields.
            this.L$0 = botStateMap;
            this.L$1 = botJid;
            this.Z$0 = hasChatted;
            this.label = 2;
            obj = AiImmersiveDiscoveryViewModel.hasWelcomeMessageFromBot(aiImmersiveDiscoveryViewModel, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        boolean hasWelcomeMessage = CollectionUtils.toBoolean(obj);
        // put replaces any earlier entry for the same jid, so a repeated preload keeps only the
        // latest pair. For example, chatted true and welcome false gives BotChatState(true,
        // false).
        botStateMap.put(botJid, new BotChatState(hasChatted, hasWelcomeMessage));
        return Unit.INSTANCE;
    }
}
