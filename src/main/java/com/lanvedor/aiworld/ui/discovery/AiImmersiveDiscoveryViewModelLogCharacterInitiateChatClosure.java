/*
 * Logs analytics when a chat is started from the discovery screen, branching on the result of
 * hasChattedWithAi. It awaits that call, which may suspend into state 1, then reads the selected
 * bot: on true it logs one InitiateChatEvent, and on false it logs start-chatting, bot metrics and
 * bot session events when logging is enabled. Afterwards, if isIcebreakerLoaded is set, it logs
 * one surface display event and clears the flag.
 */
package com.lanvedor.aiworld.ui.discovery;

import X.AiAnalyticsLogger;
import X.ChatEntryInfo;
import X.ChatSession;
import X.CollectionUtils;
import X.ComponentBinder;
import X.ComponentResolver;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ImmersiveBot;
import X.InitiateChatEvent;
import X.Lazy;
import X.ResultUtils;
import X.StartChattingMetric;
import X.SuspendLambda;
import X.SurfaceDisplayEvent;
import X.Unit;
import X.ArrayListUtils;

public final class AiImmersiveDiscoveryViewModelLogCharacterInitiateChatClosure extends SuspendLambda implements Function2 {
    public final AiImmersiveDiscoveryViewModel viewModel;
    public int label;

    public AiImmersiveDiscoveryViewModelLogCharacterInitiateChatClosure(AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = aiImmersiveDiscoveryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new AiImmersiveDiscoveryViewModelLogCharacterInitiateChatClosure(this.viewModel, completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new AiImmersiveDiscoveryViewModelLogCharacterInitiateChatClosure(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StartChattingMetric startChattingMetric;
        boolean isLoggingEnabled;
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.createIllegalStateException();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel = this.viewModel;
            // Set before the call so a suspended call resumes into the state-1 branch instead of
            // asking again.
            this.label = 1;
            obj = aiImmersiveDiscoveryViewModel.hasChattedWithAi(this);
            if (obj == coroutineSingleton) {
                return coroutineSingleton;
            }
        }
        // Both paths meet here with obj holding the hasChattedWithAi result.
        boolean z = CollectionUtils.toBoolean(obj);
        AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel2 = this.viewModel;
        ImmersiveBot selectedBot = aiImmersiveDiscoveryViewModel2.getSelectedBot();
        if (z) {
            // With no selected bot neither branch logs anything, but the surface step below still
            // runs.
            if (selectedBot != null) {
                AiAnalyticsLogger aiAnalyticsLogger = (AiAnalyticsLogger) Lazy.resolve(aiImmersiveDiscoveryViewModel2.lazyAnalyticsLogger);
                int listColumnCount = AiImmersiveDiscoveryViewModel.getListColumnCount(aiImmersiveDiscoveryViewModel2);
                int i2 = aiImmersiveDiscoveryViewModel2.selectedIndex;
                String str = selectedBot.botId;
                String str2 = aiImmersiveDiscoveryViewModel2.activeSessionId;
                boolean z2 = selectedBot.hasIcebreakers;
                ChatSession currentSession = AiImmersiveDiscoveryViewModel.getCurrentSession(aiImmersiveDiscoveryViewModel2);
                // This path does not check isLoggingEnabled, unlike the other branch, and logs a
                // single event.
                aiAnalyticsLogger.logInitiateChat(new InitiateChatEvent(currentSession, Boolean.valueOf(z2), Integer.valueOf(i2), str, str2, listColumnCount));
            }
        } else if (selectedBot != null) {
            AiAnalyticsLogger aiAnalyticsLogger2 = (AiAnalyticsLogger) Lazy.resolve(aiImmersiveDiscoveryViewModel2.lazyAnalyticsLogger);
            int listColumnCount2 = AiImmersiveDiscoveryViewModel.getListColumnCount(aiImmersiveDiscoveryViewModel2);
            int i3 = aiImmersiveDiscoveryViewModel2.selectedIndex;
            String str3 = selectedBot.botId;
            String str4 = aiImmersiveDiscoveryViewModel2.activeSessionId;
            boolean z3 = selectedBot.hasIcebreakers;
            ChatSession currentSession2 = AiImmersiveDiscoveryViewModel.getCurrentSession(aiImmersiveDiscoveryViewModel2);
            // A metric is chosen only when selectedIndex is exactly 31; isFirstPartyBot picks
            // between the two values from the hasIcebreakers flag, and any other index leaves the
            // metric null for logStartChatting.
            if (i3 == 31) {
                startChattingMetric = ComponentResolver.isFirstPartyBot(Boolean.valueOf(z3)) ? StartChattingMetric.FIRST_PARTY_BOT_START_CHATTING_CLICKS : StartChattingMetric.THIRD_PARTY_BOT_START_CHATTING_CLICKS;
            } else {
                startChattingMetric = null;
            }
            ChatEntryInfo chatEntryInfo = new ChatEntryInfo(currentSession2, Boolean.valueOf(z3), str4);
            // All three logging calls share one enabled check, so they are sent together or not at
            // all.
            isLoggingEnabled = ComponentBinder.isLoggingEnabled(aiAnalyticsLogger2);
            if (isLoggingEnabled) {
                AiAnalyticsLogger.logStartChatting(aiAnalyticsLogger2, startChattingMetric, Integer.valueOf(i3), listColumnCount2);
                AiAnalyticsLogger.logBotMetrics(aiAnalyticsLogger2, chatEntryInfo, Integer.valueOf(i3), str3, listColumnCount2);
                AiAnalyticsLogger.logBotSession(aiAnalyticsLogger2, chatEntryInfo, Integer.valueOf(i3), str3, listColumnCount2);
            }
        }
        AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel3 = this.viewModel;
        // The second value logged is 3 when voice is active and 1 otherwise; for example
        // selectedIndex 4 with voice off logs the pair 4 and 1.
        if (aiImmersiveDiscoveryViewModel3.isIcebreakerLoaded) {
            ((AiAnalyticsLogger) Lazy.resolve(aiImmersiveDiscoveryViewModel3.lazyAnalyticsLogger)).logSurface(new SurfaceDisplayEvent(ArrayListUtils.boxInt(aiImmersiveDiscoveryViewModel3.selectedIndex), ArrayListUtils.boxInt(aiImmersiveDiscoveryViewModel3.isVoiceActive ? 3 : 1)));
            // Clearing the flag keeps later calls from logging the surface event again until
            // something sets it back to true.
            this.viewModel.isIcebreakerLoaded = false;
        }
        return Unit.INSTANCE;
    }
}
