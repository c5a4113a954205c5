/*
 * Suspend lambda that performs the GraphQL call for BotPhotoUrlDownloader.fetchUrlForImmersiveBot,
 * which creates it with the built request and hands it to ContextSwitcher.withContext.
 * invokeSuspend is a two-state machine. Label 0 builds a QueryCall from the query and the
 * downloader's feature flags and executes it with default options. Label 1 is the return after
 * that call suspended, and it hands back the delivered response.
 */
package com.lanvedor.bot.photo;

import X.BotFeatureFlags;
import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FetchOptions;
import X.Function2;
import X.GraphQlClients;
import X.GraphQlQuery;
import X.LambdaInvoker;
import X.QueryCall;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class ImmersiveBotQueryFunction extends SuspendLambda implements Function2 {
    /**
     * 0 before the query call is started and 1 once execute has been invoked. Any other value is
     * rejected as an illegal state.
     */
    public int label;
    public final BotPhotoUrlDownloader this$0;
    public final GraphQlQuery $query;

    public ImmersiveBotQueryFunction(final GraphQlQuery query, final BotPhotoUrlDownloader this$0, final Continuation continuation) {
        super(2, continuation);
        this.this$0 = this$0;
        this.$query = query;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final BotPhotoUrlDownloader downloader = this.this$0;
        final GraphQlQuery query = this.$query;
        return new ImmersiveBotQueryFunction(query, downloader, continuation);
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        // Passes the continuation and the receiver in swapped order to LambdaInvoker.create, then
        // starts the resulting instance with Unit.
        return ((ImmersiveBotQueryFunction) LambdaInvoker.create(o2, o, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object execute) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.illegalState();
            }
            ResultUtils.throwOnFailure(execute);
        }
        else {
            ResultUtils.throwOnFailure(execute);
            final BotFeatureFlags botFeatureFlags = (BotFeatureFlags) this.this$0.botFeatureFlags.get();
            final QueryCall queryCall = GraphQlClients.newCall(this.$query, botFeatureFlags);
            final FetchOptions fetchOptions = FetchOptions.DEFAULT;
            // Set before execute, so a resumption of this lambda takes the label 1 branch instead
            // of issuing the query again.
            this.label = 1;
            execute = queryCall.execute(this, fetchOptions);
            if (execute == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        // The response is returned directly or after resumption. A failure rethrown by
        // throwOnFailure propagates through withContext to fetchUrlForImmersiveBot, which catches
        // GraphQlException.
        return execute;
    }
}
