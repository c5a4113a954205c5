/*
 * Writes a profile record for the active bot into the bot profile repository resolved from the
 * view model's lazyStringResolver holder. The record is built from the bot's own fields plus a
 * timestamp from the Clock held in lazyChatHistory. The work finishes in a single state without
 * suspending, so a second run of the same instance throws.
 */
package com.lanvedor.aiworld.ui.discovery;

import X.BotProfileData;
import X.CollectionUtils;
import X.Clock;
import X.Continuation;
import X.CoroutineInvoker;
import X.EmptyList;
import X.Function2;
import X.ImmersiveBot;
import X.Lazy;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.bot.home.sync.BotProfileRepositoryImpl;
import com.lanvedor.jid.UserJid;

public final class AiImmersiveDiscoveryViewModelInsertActiveBotToBotProfileRepositoryClosure extends SuspendLambda implements Function2 {
    public final ImmersiveBot activeBot;
    public final AiImmersiveDiscoveryViewModel viewModel;
    public int label;

    public AiImmersiveDiscoveryViewModelInsertActiveBotToBotProfileRepositoryClosure(AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel, ImmersiveBot immersiveBot, Continuation continuation) {
        super(2, continuation);
        this.viewModel = aiImmersiveDiscoveryViewModel;
        this.activeBot = immersiveBot;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel = this.viewModel;
        ImmersiveBot immersiveBot = this.activeBot;
        return new AiImmersiveDiscoveryViewModelInsertActiveBotToBotProfileRepositoryClosure(aiImmersiveDiscoveryViewModel, immersiveBot, completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((AiImmersiveDiscoveryViewModelInsertActiveBotToBotProfileRepositoryClosure) CoroutineInvoker.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw CollectionUtils.createIllegalStateException();
        }
        ResultUtils.throwOnFailure(obj);
        // Both the repository and the clock are resolved from their lazy holders at the moment of
        // insertion.
        BotProfileRepositoryImpl botProfileRepositoryImpl = (BotProfileRepositoryImpl) Lazy.resolve(this.viewModel.lazyStringResolver);
        UserJid userJid = this.activeBot.jid;
        String str = this.activeBot.botName;
        String str2 = this.activeBot.displayName;
        // Profile id is "<botId>$<characterId>"
        StringBuilder builder = CollectionUtils.newStringBuilder().append(this.activeBot.botId).append('$');
        // The character id is appended after the separator by appendAndBuild, so with botId "b1"
        // and characterId "c7" the id becomes "b1$c7".
        String str3 = this.activeBot.characterId;
        // Fields the bot does not carry are filled with empty strings, nulls, EmptyList, zero
        // counts and false, and the timestamp is the current time in milliseconds at the moment
        // insert is called.
        botProfileRepositoryImpl.insert(new BotProfileData(userJid, this.activeBot.isCreatedByUser, str, "", "", "", str2, CollectionUtils.appendAndBuild(str3, builder), null, this.activeBot.description, null, null, this.activeBot.category, this.activeBot.subtitle, EmptyList.INSTANCE, EmptyList.INSTANCE, 0, 0, 0L, Clock.currentTimeMillis((Clock) Lazy.resolve(this.viewModel.lazyChatHistory)), false, this.activeBot.isAi, this.activeBot.isVerified, this.activeBot.isPublic));
        return Unit.INSTANCE;
    }
}
