/*
 * Runs on the view model's I/O context and is launched only from the bot-selected branch of the
 * terms-of-service result handler. It turns the selected bot's BotInfo into a BotProfile, saves it
 * through the bot profile repository and returns that profile. It has no suspension point, so any
 * label other than 0 is an illegal state.
 */
package com.lanvedor.bot.product.home;

import X.BotProfile;
import X.BotSelectedAction;
import X.BotInfo;
import X.CoroutineInvoker;
import X.Continuation;
import X.EmptyList;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.AiWorldAction;
import X.CollectionUtils;
import X.ContinuationCallbackFactory;
import X.Unit;

import com.lanvedor.bot.home.sync.BotProfileRepositoryImpl;

public final class AiHomeViewModel$onAiWorldTosResult$1$1 extends SuspendLambda implements Function2 {
    public int label;
    public final AiWorldAction action;
    public final AiHomeViewModel viewModel;

    public AiHomeViewModel$onAiWorldTosResult$1$1(AiWorldAction action, AiHomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new AiHomeViewModel$onAiWorldTosResult$1$1(this.action, this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return ((AiHomeViewModel$onAiWorldTosResult$1$1) CoroutineInvoker.create(object2, object, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        if (this.label != 0) {
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwOnFailure(object);

        // The cast assumes the action is a BotSelectedAction; the launching code builds this block
        // only inside that instanceof branch.
        BotInfo botInfo = ((BotSelectedAction) this.action).bot;
        long now = ContinuationCallbackFactory.nowMillis(this.viewModel.clock);

        // Three text fields that BotInfo does not supply are filled with empty strings. Null
        // categories become EmptyList, so a bot with no categories is saved with an empty list
        // rather than null. The time read just above is passed as the last long argument.
        BotProfile botProfile = new BotProfile(botInfo.jid, botInfo.isOfficial, botInfo.name, "", "", "", botInfo.author, botInfo.botId, null, botInfo.description, botInfo.summary, null, botInfo.profileUrl, botInfo.thumbnailUrl, botInfo.categories != null ? botInfo.categories : EmptyList.INSTANCE, EmptyList.INSTANCE, 0, botInfo.type, 0L, now, botInfo.isHidden, botInfo.isVerified, botInfo.isNew, botInfo.isDisabled);
        ((BotProfileRepositoryImpl) this.viewModel.botProfileRepository.get()).saveBotProfile(botProfile);
        return botProfile;
    }
}
