/*
 * Wraps BotProfileRepositoryImpl.fetchProfile as a two-argument suspend body that carries the
 * repository and the bot address. invoke passes the scope and continuation to CoroutineInvoker and
 * runs invokeSuspend on the instance it returns. create rebuilds the body with the same repository
 * and address for a new continuation. invokeSuspend returns the repository's answer: the stored
 * profile, or null.
 */
package com.lanvedor.bot.home.sync;

import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.Unit;
import com.lanvedor.jid.UserJid;

/** Suspend body that reads the stored profile of the bot with the address (null when unknown). */
public final class BotProfileRepositoryImplGetBotProfileByJidClosure2 extends SuspendLambda implements Function2 {
    public int label;
    public final BotProfileRepositoryImpl repository;
    public final UserJid jid;

    public BotProfileRepositoryImplGetBotProfileByJidClosure2(BotProfileRepositoryImpl repository, UserJid jid, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.jid = jid;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BotProfileRepositoryImplGetBotProfileByJidClosure2(this.repository, this.jid, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((BotProfileRepositoryImplGetBotProfileByJidClosure2) CoroutineInvoker.createLambda(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body has a single step, so only label 0 is valid; any other value throws
        // IllegalStateException.
        if (this.label != 0) {
            throw ThrowableFactory.createIllegalStateException();
        }
        // A failure result passed in is rethrown before the lookup runs.
        ResultUtils.throwOnFailure(result);
        return this.repository.fetchProfile(this.jid, this);
    }
}
