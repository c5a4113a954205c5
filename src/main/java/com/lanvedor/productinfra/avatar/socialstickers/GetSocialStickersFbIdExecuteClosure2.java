/*
 * Runs as a coroutine body that asks a SocialStickersClient to fetch an id for a user and suspends
 * until one of the fetch callbacks resumes it. State 0 formats the account id, builds a request,
 * creates a cancellable continuation and starts the fetch. State 1 returns the value that a
 * callback delivered. create and invoke keep the same user and fetcher but ignore their first
 * argument.
 */
package com.lanvedor.productinfra.avatar.socialstickers;

import X.CancellableContinuation;
import X.CollectionUtils;
import X.Continuation;
import X.ContinuationCallback;
import X.ContinuationErrorCallback;
import X.CoroutineFactories;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DisplayConstants;
import X.FbIdCallback;
import X.Function2;
import X.GetSocialStickersFbId;
import X.Jid;
import X.ResultUtils;
import X.SocialStickersClient;
import X.SocialStickersRequest;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.jid.UserJid;

public final class GetSocialStickersFbIdExecuteClosure2 extends SuspendLambda implements Function2 {
    /**
     * Together with the next two fields, this keeps the id, request and fetcher reachable across
     * the suspension; state 1 does not read them back.
     */
    public Object spilledFetcher;
    public Object spilledId;
    public Object spilledRequest;
    public int label;
    public final GetSocialStickersFbId this$0;
    public final UserJid userJid;

    public GetSocialStickersFbIdExecuteClosure2(UserJid userJid, GetSocialStickersFbId getSocialStickersFbId, Continuation continuation) {
        super(2, continuation);
        this.this$0 = getSocialStickersFbId;
        this.userJid = userJid;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GetSocialStickersFbIdExecuteClosure2(this.userJid, this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((GetSocialStickersFbIdExecuteClosure2) CoroutineInvoker.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            // The formatted id is used twice: inside the request and as a direct argument to
            // fetch.
            String id = DisplayConstants.formatId(SocialStickersClient.from(this.this$0.context).accountId);
            SocialStickersRequest socialStickersRequest = new SocialStickersRequest(id, this.userJid, 6);
            GetSocialStickersFbId getSocialStickersFbId = this.this$0;
            this.spilledId = id;
            this.spilledRequest = socialStickersRequest;
            this.spilledFetcher = getSocialStickersFbId;
            // Set before the fetch starts so that resumption by a callback enters the state-1
            // branch.
            this.label = 1;
            // The fetch reports through callbacks that resume this cancellable continuation.
            CancellableContinuation cancellableContinuation = CoroutineFactories.newCancellableContinuation(this);
            // The request supplies only the jid here; the success, error and FbIdCallback handlers
            // all share the same continuation.
            SocialStickersClient.from(getSocialStickersFbId.context).fetch(new ContinuationCallback(cancellableContinuation, 0), (Jid) socialStickersRequest.jid, id, new ContinuationErrorCallback(cancellableContinuation), new FbIdCallback(this.this$0, cancellableContinuation));
            // getResult gives the suspension marker if no callback has resumed the continuation
            // yet, or the delivered value if one already has.
            Object result = cancellableContinuation.getResult();
            return result == coroutineSingletons ? coroutineSingletons : result;
        } else if (i == 1) {
            // A failure passed in on resumption is rethrown; otherwise the callback's value
            // becomes the body's result.
            ResultUtils.throwOnFailure(obj);
            return obj;
        } else {
            throw CollectionUtils.illegalStateException();
        }
    }
}
