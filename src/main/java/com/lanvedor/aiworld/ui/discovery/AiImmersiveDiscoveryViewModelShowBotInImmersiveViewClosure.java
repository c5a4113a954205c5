/*
 * Puts a bot on screen in the immersive feed: invokeSuspend looks for the bot in the view model's
 * items and inserts it at the head when it is absent. It then stores that index as the entry
 * position and selects it. create copies the captured fields into a new instance, which invoke
 * then runs. The body never suspends.
 */
package com.lanvedor.aiworld.ui.discovery;

import X.AiBot;
import X.BotPersonalization;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import kotlin.coroutines.Continuation;
import X.Function2;

/**
 * Shows a bot in the immersive discovery feed: the bot is selected where the feed holds it, or
 * put first in the feed when it is not there, and the feed scrolls to it.
 */
public final class AiImmersiveDiscoveryViewModelShowBotInImmersiveViewClosure extends SuspendLambda implements Function2 {
    public final AiBot bot;
    public final BotPersonalization personalization;
    public final AiImmersiveDiscoveryViewModel viewModel;
    public final String callerScreen;
    public final boolean fromAiHomeInTab;

    public AiImmersiveDiscoveryViewModelShowBotInImmersiveViewClosure(AiBot bot, BotPersonalization personalization,
            AiImmersiveDiscoveryViewModel viewModel, String callerScreen, Continuation continuation, boolean fromAiHomeInTab) {
        super(2, continuation);
        this.bot = bot;
        this.personalization = personalization;
        this.viewModel = viewModel;
        this.callerScreen = callerScreen;
        this.fromAiHomeInTab = fromAiHomeInTab;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AiImmersiveDiscoveryViewModelShowBotInImmersiveViewClosure(bot, personalization, viewModel, callerScreen, continuation, fromAiHomeInTab);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((AiImmersiveDiscoveryViewModelShowBotInImmersiveViewClosure) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        int position;
        // Holding the list's lock across indexOf and add makes them one step against other code
        // that locks the same list; indexOf matches by equals.
        synchronized (viewModel.items) {
            position = viewModel.items.indexOf(bot);
            // Example: items [A, B] with absent bot C become [C, A, B] at position 0; bot B gives
            // position 1 with no insert.
            if (position < 0) {
                viewModel.items.add(0, bot);
                position = 0;
            }
        }
        viewModel.entryPosition = position;
        AiImmersiveDiscoveryViewModel.setSelectedItemInActiveMode(viewModel, position, false);
        return Unit.INSTANCE;
    }
}
