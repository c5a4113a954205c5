/*
 * Runs as a coroutine body that emits one IncomingBotEvent into the view model's incomingBotEvents
 * flow. The event carries the bot, its personalization and an AI home category string. The label
 * state machine emits in state 0, and state 1 finishes after the emit had suspended. create
 * rebuilds the closure with the same captured values for each continuation.
 */
package com.lanvedor.aiworld.ui.aihomeintegration;

import X.AiBot;
import X.AiHomeTabFragmentViewModel;
import X.BotPersonalization;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowEmitter;
import X.Function2;
import X.IncomingBotEvent;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class AiHomeTabFragmentViewModelSetIncomingBotToOpenClosure extends SuspendLambda implements Function2 {
    public int label;
    public final AiHomeTabFragmentViewModel viewModel;
    public final AiBot bot;
    public final BotPersonalization personalizationData;
    public final String aiHomeCategory;

    /**
     * The constructor argument order (bot, personalization, view model, category) differs from the
     * field order, and create must follow the constructor order.
     */
    public AiHomeTabFragmentViewModelSetIncomingBotToOpenClosure(AiBot aiBot, BotPersonalization botPersonalization, AiHomeTabFragmentViewModel aiHomeTabFragmentViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = aiHomeTabFragmentViewModel;
        this.bot = aiBot;
        this.personalizationData = botPersonalization;
        this.aiHomeCategory = str;
    }

    @Override
    public final Continuation create(Object any, Continuation noDefaultBranch) {
        return new AiHomeTabFragmentViewModelSetIncomingBotToOpenClosure(bot, personalizationData, viewModel, aiHomeCategory, noDefaultBranch);
    }

    @Override
    public Object invoke(Object any, Object any2) {
        return ((AiHomeTabFragmentViewModelSetIncomingBotToOpenClosure) CoroutineInvoker.createContinuation(any2, any, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object any) {
        CoroutineSingletons coroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(any);

                FlowEmitter flowEmitter = viewModel.incomingBotEvents;
                AiBot aiBot = this.bot;
                BotPersonalization botPersonalization = personalizationData;
                String str = this.aiHomeCategory;
                // The event is built at run time from the captured fields, so each run emits a
                // fresh instance.
                IncomingBotEvent event = new IncomingBotEvent(aiBot, botPersonalization, str);
                // Setting label before emit means a resumed run skips straight to case 1 and never
                // emits twice.
                this.label = 1;
                if (flowEmitter.emit(event, this) != coroutine)
                    break;
                // Returned when emit suspended, so the caller waits for the resume with label 1.
                return coroutine;
            case 1:
                ResultUtils.throwOnFailure(any);
                break;
            default:
                // Reached only if label is neither 0 nor 1.
                throw CollectionUtils.illegalState();
        }
        return Unit.INSTANCE;
    }
}
