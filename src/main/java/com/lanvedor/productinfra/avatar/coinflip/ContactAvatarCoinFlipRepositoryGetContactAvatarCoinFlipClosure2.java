/*
 * A coroutine body that calls the repository's blocking getContactAvatarCoinFlip with the captured
 * contact and cache flag. create copies the captured values onto a fresh instance bound to the
 * given continuation. invoke runs that copy's invokeSuspend at once, with Unit as the resumed
 * value.
 */
package com.lanvedor.productinfra.avatar.coinflip;

import X.Continuation;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;

import com.lanvedor.jid.UserJid;

/** The fetch of a contact's coin flip, run on the repository's context: the coin flip or null. */
public final class ContactAvatarCoinFlipRepositoryGetContactAvatarCoinFlipClosure2 extends SuspendLambda implements Function2 {
    public int label;
    public final UserJid userJid;
    public final ContactAvatarCoinFlipRepository repository;
    public final boolean useCache;

    public ContactAvatarCoinFlipRepositoryGetContactAvatarCoinFlipClosure2(UserJid userJid, ContactAvatarCoinFlipRepository repository,
            Continuation continuation, boolean useCache) {
        // The 2 matches the two arguments that invoke takes.
        super(2, continuation);
        this.userJid = userJid;
        this.repository = repository;
        this.useCache = useCache;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ContactAvatarCoinFlipRepositoryGetContactAvatarCoinFlipClosure2(userJid, repository, continuation, useCache);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ContactAvatarCoinFlipRepositoryGetContactAvatarCoinFlipClosure2) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body has no suspension point and nothing here advances label, so any non-zero value
        // means an illegal resume.
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A failed resumed result rethrows its exception before any fetch starts.
        ResultUtils.throwOnFailure(result);
        return repository.getContactAvatarCoinFlip(userJid, useCache);
    }
}
