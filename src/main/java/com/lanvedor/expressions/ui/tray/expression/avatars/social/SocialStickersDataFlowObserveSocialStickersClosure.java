/*
 * Turns a chat fb id and the previous stickers state into the next stickers states emitted to a
 * collector. With no id, or after an error state, it emits only SocialStickersEmpty. Otherwise it
 * emits SocialStickersLoading sized by the avatar collection's item count, then fetches stickers
 * for that one id. It emits SocialStickersLoaded with the list, or SocialStickersEmpty when the
 * list is null. All final states go through one emit at the end, and the label records which emit
 * was reached.
 */
package com.lanvedor.expressions.ui.tray.expression.avatars.social;

import X.BlockingHelper;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowCollector;
import X.Function4;
import X.KotlinUtils;
import X.ResultUtils;
import X.SocialStickersDataFlow;
import X.SocialStickersEmpty;
import X.SocialStickersError;
import X.SocialStickersLoaded;
import X.SocialStickersLoading;
import X.SocialStickersState;
import X.SuspendLambda;
import X.Unit;
import X.Utils;

import com.lanvedor.productinfra.avatar.data.AvatarStickersRepository;
import com.lanvedor.productinfra.avatar.data.AvatarStickersRepositoryFetchAvatarSocialStickersSyncClosure;

import java.util.List;

public final class SocialStickersDataFlowObserveSocialStickersClosure extends SuspendLambda implements Function4 {
    /**
     * The three slots hold the collector, the chat fb id and the previous state. Only the first
     * two are needed again after the Loading emit.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    public final /* synthetic */ SocialStickersDataFlow this$0;

    public SocialStickersDataFlowObserveSocialStickersClosure(SocialStickersDataFlow socialStickersDataFlow, Continuation continuation) {
        super(4, continuation);
        this.this$0 = socialStickersDataFlow;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Continuation continuation = (Continuation) obj4;
        // Each call gets its own instance, so the captured arguments of two calls never mix.
        SocialStickersDataFlowObserveSocialStickersClosure closure = new SocialStickersDataFlowObserveSocialStickersClosure(this.this$0, continuation);
        closure.L$0 = obj;
        closure.L$1 = obj2;
        closure.L$2 = obj3;
        return closure.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        FlowCollector collector;
        SocialStickersState socialStickersState;
        emitState: {
            Object chatFbId;
            // Label 1 means the Empty emit on the short path is done, and label 2 means Loading
            // was emitted and the fetch is next. Labels 3 and 4 mean the final Loaded or Empty
            // emit is done.
            if (label != 0) {
                if (label == 1) {
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                if (label != 2) {
                    if (label != 3 && label != 4) {
                        throw Utils.illegalLabelException();
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                chatFbId = this.L$1;
                collector = (FlowCollector) this.L$0;
                ResultUtils.throwOnFailure(obj);
            } else {
                ResultUtils.throwOnFailure(obj);
                collector = (FlowCollector) this.L$0;
                chatFbId = this.L$1;
                Object previousState = this.L$2;
                // Nothing to load without a chat fb id or after an error
                if (chatFbId == null || previousState instanceof SocialStickersError) {
                    socialStickersState = SocialStickersEmpty.INSTANCE;
                    // The references are dropped and label 1 is set before jumping to the shared
                    // emit, so a resume simply returns.
                    this.L$0 = null;
                    this.L$1 = null;
                    this.label = 1;
                    break emitState;
                }
                // For example, 6 items in the avatar collection give SocialStickersLoading(6).
                int size = this.this$0.avatarCollection.getItems().size();
                SocialStickersLoading loading = new SocialStickersLoading(size);
                this.L$0 = collector;
                this.L$1 = chatFbId;
                this.label = 2;
                if (collector.emit(loading, this) == suspended) {
                    return suspended;
                }
            }
            AvatarStickersRepository repository = this.this$0.avatarStickersRepository;
            // The repository call takes a list, so the one chat id is wrapped, for example "a1"
            // becomes ["a1"].
            List fbIds = KotlinUtils.listOf(chatFbId);
            // The result is used directly as a List, and null is the only case that yields an
            // Empty state instead of Loaded.
            List stickers = (List) BlockingHelper.runBlocking(repository.dispatcher,
                    new AvatarStickersRepositoryFetchAvatarSocialStickersSyncClosure(repository, fbIds, null));
            if (stickers != null) {
                socialStickersState = new SocialStickersLoaded(stickers);
                // The slots are cleared before the final emit, since a resume with label 3 or 4
                // reads nothing back.
                this.L$0 = null;
                this.L$1 = null;
                this.label = 3;
            } else {
                socialStickersState = SocialStickersEmpty.INSTANCE;
                this.L$0 = null;
                this.L$1 = null;
                this.label = 4;
            }
        }
        // This single emit sends whichever final state was picked: Empty from the short path,
        // Loaded, or Empty after a null fetch.
        if (collector.emit(socialStickersState, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
