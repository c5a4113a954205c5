/*
 * Looks up the fb id of one chat a single time and sends it on to an outer flow collector. The
 * lookup runs GetSocialStickersFbIdExecuteClosure2 on the repository's dispatcher through
 * withContext. A successful value is stored in an ObjectRef shared with ChatFbIdLoader's
 * FlowOperator and then emitted; any other result emits null and leaves the stored value alone.
 * The label field makes the step resumable: 0 starts it, 1 resumes after the fetch, and 2 or 3
 * resume after the emit.
 */
package com.lanvedor.expressions.ui.tray.expression.avatars.social;

import X.ContactJid;
import X.ContextSwitcher;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FetchResult;
import X.FetchSuccess;
import X.FlowCollector;
import X.Function2;
import X.KotlinUtils;
import X.ObjectRef;
import X.ResultUtils;
import X.SocialStickersDataFlow;
import X.SocialStickersRepository;
import X.SuspendLambda;
import X.SuspendLambdaUtils;
import X.Unit;
import X.Utils;

import com.lanvedor.jid.UserJid;
import com.lanvedor.productinfra.avatar.socialstickers.GetSocialStickersFbIdExecuteClosure2;

public final class ChatFbIdFetcher extends SuspendLambda implements Function2 {
    public int label;
    public final /* synthetic */ SocialStickersDataFlow this$0;
    public final /* synthetic */ ContactJid $chatJid;
    /**
     * This is the same ObjectRef that ChatFbIdLoader passes to FlowOperator, so a value written
     * here can be read by that operator.
     */
    public final /* synthetic */ ObjectRef $chatFbId;
    public final /* synthetic */ FlowCollector $$this$flow;

    public ChatFbIdFetcher(SocialStickersDataFlow socialStickersDataFlow, ContactJid contactJid, Continuation continuation, ObjectRef chatFbId, FlowCollector collector) {
        super(2, continuation);
        this.this$0 = socialStickersDataFlow;
        this.$chatJid = contactJid;
        this.$chatFbId = chatFbId;
        this.$$this$flow = collector;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every copy gets the captured fields; the first argument is ignored because this step
        // needs no per-call input.
        return new ChatFbIdFetcher(this.this$0, this.$chatJid, continuation, this.$chatFbId, this.$$this$flow);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A fresh instance is made for each call, so the label of one run never leaks into
        // another. Each run starts with Unit as its initial result.
        return ((ChatFbIdFetcher) SuspendLambdaUtils.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Label 2 or 3 means the emit already finished, so there is nothing left to do. Label 1
        // means the fetch finished, and obj now holds its FetchResult.
        if (label != 0) {
            if (label != 1) {
                if (label != 2 && label != 3) {
                    throw Utils.illegalLabelException();
                }
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            SocialStickersRepository repository = this.this$0.socialStickersRepository;
            // The cast relies on the caller only building this step for a UserJid chat.
            UserJid userJid = (UserJid) this.$chatJid;
            // The label is set before the call so that, after a suspension, the resume skips
            // straight to handling the FetchResult.
            this.label = 1;
            obj = ContextSwitcher.withContext(this, repository.dispatcher, new GetSocialStickersFbIdExecuteClosure2(userJid, repository, null));
            if (obj == suspended) {
                return suspended;
            }
        }
        FetchResult result = (FetchResult) obj;
        Object emitResult;
        if (result instanceof FetchSuccess) {
            Object element = this.$chatFbId.element;
            String str = ((FetchSuccess) result).value;
            // The shared ref is written only when the id differs. For example, if it already holds
            // "a1" and "a1" is fetched again, the ref is left untouched, but "a1" is still
            // emitted.
            if (!KotlinUtils.areEqual(element, str)) {
                this.$chatFbId.element = str;
            }
            FlowCollector collector = this.$$this$flow;
            this.label = 2;
            emitResult = collector.emit(str, this);
        } else {
            // Any result that is not a FetchSuccess emits null, so downstream treats the chat as
            // having no fb id.
            FlowCollector collector = this.$$this$flow;
            this.label = 3;
            emitResult = collector.emit(null, this);
        }
        if (emitResult == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
