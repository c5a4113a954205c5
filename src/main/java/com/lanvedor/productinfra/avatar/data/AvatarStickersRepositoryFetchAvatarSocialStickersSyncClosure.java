/*
 * A coroutine body that runs the repository's blocking fetchAvatarSocialStickersSync with the
 * captured ids and returns its list, or null on failure. create makes a fresh copy tied to the
 * given continuation, and invoke runs that copy at once with Unit as the resumed value.
 */
package com.lanvedor.productinfra.avatar.data;

import X.Function2;
import X.SuspendLambda;

import java.util.List;

/** Fetches the social stickers of the users with the Facebook ids (on the repository's dispatcher); null on failure. */
public final class AvatarStickersRepositoryFetchAvatarSocialStickersSyncClosure extends SuspendLambda implements Function2 {
    public final AvatarStickersRepository repository;
    public final List fbIds;
    public int label;

    public AvatarStickersRepositoryFetchAvatarSocialStickersSyncClosure(AvatarStickersRepository repository, List fbIds,
            kotlin.coroutines.Continuation continuation) {
        // The 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.repository = repository;
        this.fbIds = fbIds;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new AvatarStickersRepositoryFetchAvatarSocialStickersSyncClosure(repository, fbIds, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((AvatarStickersRepositoryFetchAvatarSocialStickersSyncClosure) create(scope, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // label is never checked here; a failed resumed result is rethrown before the fetch
        // starts.
        kotlin.ResultKt.throwOnFailure(result);
        return repository.fetchAvatarSocialStickersSync(fbIds);
    }
}
