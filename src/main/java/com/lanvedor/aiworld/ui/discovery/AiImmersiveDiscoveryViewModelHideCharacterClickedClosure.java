/*
 * Hides the active character after a click: it records tracking, asks the character service to
 * hide the character, then removes the bot from the view model's botList, moves the selection and
 * sends a CharacterHiddenEvent on the UI channel. The work runs as a two-state coroutine where
 * state 0 makes the service call and state 1 resumes with its response. The view model's list and
 * selected position are changed directly from here.
 */
package com.lanvedor.aiworld.ui.discovery;

import X.AiCharacterResponse;
import X.CollectionUtils;
import X.CollectionUtils2;
import X.Continuation;
import X.CharacterHiddenEvent;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ImmersiveBot;
import X.Lazy;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.bot.character.network.AiCharacterService;

public final class AiImmersiveDiscoveryViewModelHideCharacterClickedClosure extends SuspendLambda implements Function2 {
    public final String loggingId;
    public final ImmersiveBot activeBot;
    public final AiImmersiveDiscoveryViewModel viewModel;
    public final Integer activeIndex;
    public int label;

    public AiImmersiveDiscoveryViewModelHideCharacterClickedClosure(AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel, ImmersiveBot immersiveBot, Integer num, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = aiImmersiveDiscoveryViewModel;
        this.loggingId = str;
        this.activeBot = immersiveBot;
        this.activeIndex = num;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel = this.viewModel;
        String str = this.loggingId;
        ImmersiveBot immersiveBot = this.activeBot;
        Integer num = this.activeIndex;
        return new AiImmersiveDiscoveryViewModelHideCharacterClickedClosure(aiImmersiveDiscoveryViewModel, immersiveBot, num, str, completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((AiImmersiveDiscoveryViewModelHideCharacterClickedClosure) CoroutineInvoker.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.createIllegalStateException();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // This tracking call runs before the network request, so it is recorded even when the
            // hide call later fails.
            AiImmersiveDiscoveryViewModel.trackBotMessageSent(this.viewModel, this.loggingId);
            AiCharacterService aiCharacterService = (AiCharacterService) Lazy.resolve(this.viewModel.messageSenderLazy);
            String str = this.activeBot.characterId;
            String str2 = this.loggingId;
            this.label = 1;
            // The service comes from the view model's messageSenderLazy holder; it receives the
            // characterId and loggingId, with true as its last argument.
            obj = aiCharacterService.hideCharacter(str, str2, this, true);
            if (obj == coroutineSingleton) {
                return coroutineSingleton;
            }
        }
        // Reached both when the call completes at once and after resumption; the response's
        // isEnabled flag is passed to trackBotTapped.
        AiImmersiveDiscoveryViewModel.trackBotTapped(this.viewModel, this.loggingId, ((AiCharacterResponse) obj).isEnabled);
        // Drop the hidden bot and move the selection to a neighbour that still exists
        if (this.viewModel.botList.size() > 1 && this.activeIndex.intValue() < CollectionUtils2.lastIndex(this.viewModel.botList)) {
            // activeIndex is below the last index, so after removal the same index points at the
            // next bot; with 4 bots and index 1, the bot that was at index 2 becomes selected.
            this.viewModel.botList.remove(this.activeIndex.intValue());
            this.viewModel.updateSelectedPosition(this.activeIndex.intValue());
        } else if (this.viewModel.botList.size() <= 1) {
            return Unit.INSTANCE;
        } else {
            // Here activeIndex is the last index of a list of at least two bots, so selection
            // moves back one: with 3 bots and index 2, index 1 is selected.
            this.viewModel.botList.remove(this.activeIndex.intValue());
            this.viewModel.updateSelectedPosition(this.activeIndex.intValue() - 1);
        }
        this.viewModel.uiEventChannel.send(new CharacterHiddenEvent(this.activeBot, this.loggingId, this.activeIndex.intValue()));
        return Unit.INSTANCE;
    }
}
