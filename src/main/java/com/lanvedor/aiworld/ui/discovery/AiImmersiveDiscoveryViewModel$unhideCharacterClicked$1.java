/*
 * Handles a tap that unhides a bot: it gets a generated id, records it, requests the character
 * from AiCharacterService, and then shows the bot again in the immersive view. The state machine
 * has three passes. Label 0 starts id generation, label 1 resumes with the id and starts
 * fetchCharacter, and label 2 resumes with the CharacterResponse. The labeled block l1 lets the
 * label 2 path skip both calls. After that, the response's success flag and message are tracked,
 * and the bot is reinserted through showBotInImmersiveView$2 with the session data saved by an
 * earlier show, without starting interaction. An analytics event carrying the message is then
 * logged.
 */
package com.lanvedor.aiworld.ui.discovery;

import X.CollectionUtils;
import X.LazyAccess;
import X.Unit;
import X.Function2;
import X.Continuation;
import X.CoroutineInvoker;
import X.SuspendLambda;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineConfig;
import X.ViewModelScopes;
import X.Preconditions2;
import X.CharacterResponse;
import X.BotPersonalizationData;
import X.BotUiItem;
import X.AnalyticsLogger;
import X.AnalyticsEvent;

import com.lanvedor.bot.character.network.AiCharacterService;
import com.lanvedor.util.Log;
import com.lanvedor.util.UuidUtils;

public final class AiImmersiveDiscoveryViewModel$unhideCharacterClicked$1 extends SuspendLambda implements Function2 {
    public final BotUiItem $unhideBot;
    public int label;
    public final AiImmersiveDiscoveryViewModel this$0;

    public AiImmersiveDiscoveryViewModel$unhideCharacterClicked$1(AiImmersiveDiscoveryViewModel model, BotUiItem bq, Continuation w) {
        super(2, w);
        this$0 = model;
        $unhideBot = bq;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        AiImmersiveDiscoveryViewModel model = this$0;
        BotUiItem bq = $unhideBot;
        return new AiImmersiveDiscoveryViewModel$unhideCharacterClicked$1(model, bq, continuation);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return ((AiImmersiveDiscoveryViewModel$unhideCharacterClicked$1) CoroutineInvoker.create(o1, o, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        l1:
        {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        // Any label other than 0, 1 or 2 is an invalid resumption.
                        throw CollectionUtils.createIllegalState();
                    }
                    ResultUtils.throwOnFailure(o);
                    // Leaving l1 skips both requests, because o already holds the fetched
                    // response.
                    break l1;
                }
                ResultUtils.throwOnFailure(o);
            } else {
                ResultUtils.throwOnFailure(o);
                UuidUtils utils = (UuidUtils) LazyAccess.getValue(this$0.lazyUuidUtils);
                // The label is set first so that a suspended generateUuid resumes into the label 1
                // branch with the id as o.
                this.label = 1;
                o = utils.generateUuid(this);
                if (o == suspended) {
                    return suspended;
                }
            }
            // Both the direct path and the label 1 resumption arrive here with o holding the
            // generated id string.
            String s = (String) o;
            AiImmersiveDiscoveryViewModel.trackBotMessageSent(this$0, s);
            AiCharacterService service = (AiCharacterService) LazyAccess.getValue(this$0.messageSenderLazy);
            String s1 = $unhideBot.botId;
            // Label 2 routes a suspended fetch straight to the response handling after l1.
            this.label = 2;
            // The id that was just tracked is also the second argument of this request, along with
            // the bot's botId.
            o = service.fetchCharacter(s1, s, this, false);
            if (o == suspended) {
                return suspended;
            }
        }
        // Reached directly after a non-suspending fetch or through the label 2 break; either way o
        // is the CharacterResponse.
        CharacterResponse characterResponse = (CharacterResponse) o;
        AiImmersiveDiscoveryViewModel model = this$0;
        boolean z = characterResponse.isSuccess;
        String message = characterResponse.message;
        AiImmersiveDiscoveryViewModel.trackBotTapped(model, message, z);
        AiImmersiveDiscoveryViewModel model1 = this$0;
        BotUiItem bq = $unhideBot;
        // cachedSession and activeSessionId were written by the last run of
        // showBotInImmersiveView$2, so the earlier show supplies the personalization data and
        // category reused here.
        BotPersonalizationData v = model1.cachedSession;
        String s1 = model1.activeSessionId;
        boolean z1 = model1.fromAiHomeInTab;
        Log.i("AiImmersiveDiscoveryViewModel/showBotInImmersiveView");
        // This writes back the value it just read, so fromAiHomeInTab is left unchanged.
        model1.fromAiHomeInTab = z1;
        CoroutineConfig config = ViewModelScopes.getViewModelScope(model1);
        // Passes false as shouldStartBotInteraction, whereas the normal show path passes true.
        Preconditions2.launch(new AiImmersiveDiscoveryViewModel$showBotInImmersiveView$2(v, this$0, bq, s1, null, false), config);
        ((AnalyticsLogger) LazyAccess.getValue(this$0.lazyAnalyticsLogger)).track(new AnalyticsEvent(message));
        return Unit.INSTANCE;
    }
}
