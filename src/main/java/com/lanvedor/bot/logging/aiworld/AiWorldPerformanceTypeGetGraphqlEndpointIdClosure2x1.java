/*
 * Wraps GraphqlClient.getEndpointId as a two-argument suspend body that carries the client and the
 * endpoint name it looks up. invoke passes the scope and continuation to CoroutineInvoker and runs
 * invokeSuspend on the instance it returns. create rebuilds the body with the same client and name
 * for a new continuation. The result is whatever getEndpointId returns for that name.
 */
package com.lanvedor.bot.logging.aiworld;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.GraphqlClient;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

/** Looks up the persisted id of a performance measurement's GraphQL endpoint (run on the IO dispatcher); null when unknown. */
public final class AiWorldPerformanceTypeGetGraphqlEndpointIdClosure2x1 extends SuspendLambda implements Function2 {
    public int label;
    public final GraphqlClient $graphqlClient;
    public final String $endpointName;

    public AiWorldPerformanceTypeGetGraphqlEndpointIdClosure2x1(GraphqlClient graphqlClient, String endpointName, Continuation continuation) {
        super(2, continuation);
        this.$graphqlClient = graphqlClient;
        this.$endpointName = endpointName;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AiWorldPerformanceTypeGetGraphqlEndpointIdClosure2x1($graphqlClient, $endpointName, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((AiWorldPerformanceTypeGetGraphqlEndpointIdClosure2x1) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body has a single step, so only label 0 is valid; any other value throws
        // IllegalStateException.
        if (label != 0) {
            throw CollectionUtils.createIllegalStateException();
        }
        // A failure result passed in is rethrown before the client is asked.
        ResultUtils.throwOnFailure(obj);
        return $graphqlClient.getEndpointId($endpointName);
    }
}
