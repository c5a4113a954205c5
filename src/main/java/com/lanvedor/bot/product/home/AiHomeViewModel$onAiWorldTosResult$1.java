/*
 * Applies an AiWorld action once its terms-of-service state is known, as a coroutine launched by
 * AiHomeViewModel.onAiWorldTosResult. When the terms are accepted, a profile action publishes its
 * profile to botProfileFlow and a search-result action publishes its result to searchResultFlow.
 * An accepted bot-selected action logs an analytics event, marks the bot as selected, then
 * suspends while a nested block saves its profile on the I/O context; a rejected one sets
 * tosRejectedFlow to null. Any other action type, and rejected profile or search actions, change
 * nothing.
 */
package com.lanvedor.bot.product.home;

import X.BotProfileAction;
import X.BotSelectedAction;
import X.CollectionUtils;
import X.CoroutineInvoker;
import X.Continuation;
import X.ContextSwitcher;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.AiWorldAction;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.SearchResultAction;
import X.AnalyticsEvent;
import X.ArrayListUtils;
import X.AbPropsFlags;
import X.BotEventLogger;
import X.SelectedBotHolder;
import X.TosState;
import X.Unit;

public final class AiHomeViewModel$onAiWorldTosResult$1 extends SuspendLambda implements Function2 {
    public int label;
    public final AiWorldAction action;
    public final TosState tosState;
    public final AiHomeViewModel viewModel;

    public AiHomeViewModel$onAiWorldTosResult$1(TosState tosState, AiWorldAction action, AiHomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.tosState = tosState;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new AiHomeViewModel$onAiWorldTosResult$1(this.tosState, this.action, this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return ((AiHomeViewModel$onAiWorldTosResult$1) CoroutineInvoker.create(object2, object, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 1 is reached only after the profile save suspended; on resumption nothing is left
        // to do but return Unit.
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.illegalState();
            }
            ResultUtils.throwOnFailure(object);
        } else {
            ResultUtils.throwOnFailure(object);
            AiWorldAction aiWorldAction = this.action;
            if (aiWorldAction instanceof BotProfileAction) {
                if (this.tosState.isAccepted()) {
                    this.viewModel.botProfileFlow.setValue(((BotProfileAction) aiWorldAction).profile);
                }
            } else if (aiWorldAction instanceof SearchResultAction) {
                if (this.tosState.isAccepted()) {
                    this.viewModel.searchResultFlow.setValue(((SearchResultAction) aiWorldAction).result);
                }
            } else if (aiWorldAction instanceof BotSelectedAction) {
                if (this.tosState.isAccepted()) {
                    BotEventLogger botEventLogger = this.viewModel.searchEventLogger;
                    // Logging comes before selection and the save, so the event is already
                    // recorded even if the save later throws.
                    AnalyticsEvent newAnalyticsEvent = ArrayListUtils.newAnalyticsEvent();
                    AbPropsFlags.setEventCode(newAnalyticsEvent, 31);
                    newAnalyticsEvent.botId = ((BotSelectedAction) this.action).bot.botId;
                    newAnalyticsEvent.eventType = 36;
                    BotEventLogger.log(botEventLogger, newAnalyticsEvent);

                    // The selected bot is published before its profile is saved, so observers of
                    // selectedBotFlow see the choice without waiting for the repository write.
                    SelectedBotHolder.setSelectedBot(this.viewModel.selectedBotFlow, ((BotSelectedAction) this.action).bot);

                    // Store the selected bot's profile off the main thread
                    CoroutineScopeHolder coroutineScope = this.viewModel.ioDispatcher;
                    AiHomeViewModel$onAiWorldTosResult$1$1 saveProfileBlock = new AiHomeViewModel$onAiWorldTosResult$1$1(this.action, this.viewModel, null);
                    // Setting label to 1 before withContext lets a resumed run take the label 1
                    // branch instead of repeating the log, the selection and the save.
                    this.label = 1;
                    if (ContextSwitcher.withContext(this, coroutineScope, saveProfileBlock) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    this.viewModel.tosRejectedFlow.setValue(null);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
