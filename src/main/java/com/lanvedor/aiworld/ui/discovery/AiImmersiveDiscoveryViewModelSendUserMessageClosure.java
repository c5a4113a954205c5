/*
 * Handles a user message to the active bot. First it settles two facts: whether the user has
 * chatted before and whether the bot has a welcome message. Each comes from the cached
 * BotChatState in botStateMap when one exists, and otherwise from the view model's suspending
 * checks, which resume at label 1 and label 2. For a first message it logs an analytics event. If
 * that first message also has no welcome message, the send is handed to a registered
 * MessageAddedListener. In every other case the cached entry is dropped and the send is posted to
 * the main thread after 250 ms.
 */
package com.lanvedor.aiworld.ui.discovery;

import X.ArrayListUtils;
import X.BotChatState;
import X.BotFirstMessageEvent;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CustomBotFirstMessageEvent;
import X.Function2;
import X.ImmersiveAnalyticsLogger;
import X.ImmersiveBot;
import X.LazyValues;
import X.MainThreadRunner;
import X.MessageAddedListener;
import X.MessageListenerRegistry;
import X.ResultKt;
import X.SuspendLambda;
import X.Unit;
import X.ViewModelBotMessageRunnable;
import X.ViewModelBotRunnable;

public final class AiImmersiveDiscoveryViewModelSendUserMessageClosure extends SuspendLambda implements Function2 {
    public final /* synthetic */ ImmersiveBot $activeBot;
    public final /* synthetic */ String $userMessage;
    /**
     * Z$0 keeps hasChatted while the welcome-message check is suspended.
     */
    public boolean Z$0;
    public int label;
    public final /* synthetic */ AiImmersiveDiscoveryViewModel this$0;

    public AiImmersiveDiscoveryViewModelSendUserMessageClosure(AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel, ImmersiveBot activeBot, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = aiImmersiveDiscoveryViewModel;
        this.$activeBot = activeBot;
        this.$userMessage = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AiImmersiveDiscoveryViewModelSendUserMessageClosure(this.this$0, this.$activeBot, this.$userMessage, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((AiImmersiveDiscoveryViewModelSendUserMessageClosure) CoroutineInvoker.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        boolean hasChatted;
        boolean hasWelcomeMessage;
        stateLoaded: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw CollectionUtils.illegalCoroutineState();
                    }
                    hasChatted = this.Z$0;
                    ResultKt.throwOnFailure(obj);
                    // At label 2, obj is the result of hasWelcomeMessageFromBot, and hasChatted is
                    // restored from Z$0.
                    hasWelcomeMessage = CollectionUtils.toBoolean(obj);
                    break stateLoaded;
                }
                ResultKt.throwOnFailure(obj);
                hasChatted = CollectionUtils.toBoolean(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                // A cached entry for this jid, such as the one the preload closure writes, avoids
                // the suspending hasChattedWithAi call.
                BotChatState botChatState = (BotChatState) this.this$0.botStateMap.get(this.$activeBot.jid);
                if (botChatState != null) {
                    hasChatted = botChatState.hasChatted;
                } else {
                    AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel = this.this$0;
                    this.label = 1;
                    obj = aiImmersiveDiscoveryViewModel.hasChattedWithAi(this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    hasChatted = CollectionUtils.toBoolean(obj);
                }
            }
            // The map is looked up again instead of reusing the first lookup. An entry that is
            // present at this point is used even if the first lookup found none.
            BotChatState botChatState = (BotChatState) this.this$0.botStateMap.get(this.$activeBot.jid);
            if (botChatState != null) {
                hasWelcomeMessage = botChatState.hasWelcomeMessage;
            } else {
                AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel = this.this$0;
                // Only hasChatted needs saving because the bot and the message are final fields
                // that survive the suspension.
                this.Z$0 = hasChatted;
                this.label = 2;
                obj = AiImmersiveDiscoveryViewModel.hasWelcomeMessageFromBot(aiImmersiveDiscoveryViewModel, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                hasWelcomeMessage = CollectionUtils.toBoolean(obj);
            }
        }
        // Example: hasChatted false and hasWelcomeMessage false log the event and take the
        // listener path. hasChatted false and hasWelcomeMessage true log the event and fall
        // through to the delayed send. hasChatted true skips logging and goes straight to the
        // delayed send.
        if (!hasChatted) {
            ImmersiveAnalyticsLogger analyticsLogger = (ImmersiveAnalyticsLogger) LazyValues.get(this.this$0.lazyAnalyticsLogger);
            ImmersiveBot activeBot = this.$activeBot;
            boolean isCustom = activeBot.isCustom;
            // The position comes from selectedIndex through ArrayListUtils.toInteger. Custom bots
            // are logged with CustomBotFirstMessageEvent and all others with BotFirstMessageEvent.
            Integer position = ArrayListUtils.toInteger(this.this$0.selectedIndex);
            String botId = activeBot.botId;
            analyticsLogger.log(isCustom ? new CustomBotFirstMessageEvent(position, botId) : new BotFirstMessageEvent(position, botId));
            if (!hasWelcomeMessage) {
                AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel = this.this$0;
                // isInitialized is cleared here. The OnBeforeMessageAdded closures send only while
                // the flag is false and set it to true before sending, so at most one of their
                // runs sends this message.
                aiImmersiveDiscoveryViewModel.isInitialized = false;
                // The same listener object is stored in pendingTask and registered with the
                // registry, and it carries the view model, the bot and the message for the later
                // send.
                MessageAddedListener listener = (MessageAddedListener) (aiImmersiveDiscoveryViewModel.pendingTask = new MessageAddedListener(this.this$0, this.$activeBot, this.$userMessage));
                ((MessageListenerRegistry) LazyValues.get(aiImmersiveDiscoveryViewModel.lazyTaskScheduler)).addListener(listener);
                MainThreadRunner mainThreadRunner = (MainThreadRunner) LazyValues.get(this.this$0.lazyMainThreadRunner);
                mainThreadRunner.post(new ViewModelBotRunnable(this.this$0, this.$activeBot, 7));
                // Returning here skips the removal and the delayed send below. On this path the
                // OnBeforeMessageAdded closures remove the map entry instead.
                return Unit.INSTANCE;
            }
        }
        // The cached state is dropped once the message goes out directly, so the next send for
        // this bot asks the view model again.
        this.this$0.botStateMap.remove(this.$activeBot.jid);
        MainThreadRunner mainThreadRunner = (MainThreadRunner) LazyValues.get(this.this$0.lazyMainThreadRunner);
        // The runnable runs on the main thread after a 250 ms delay. The value 15 is passed to
        // ViewModelBotMessageRunnable unchanged.
        mainThreadRunner.postDelayed(new ViewModelBotMessageRunnable(this.this$0, this.$activeBot, this.$userMessage, 15), 250L);
        return Unit.INSTANCE;
    }
}
