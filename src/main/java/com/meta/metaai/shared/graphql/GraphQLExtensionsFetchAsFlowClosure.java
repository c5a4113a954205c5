/*
 * Runs with a ProducerScope as its receiver. It starts a GraphQL fetch whose success and error
 * callbacks both get that scope, wraps the returned call in a GraphQLCallFlow with the
 * cancel-token flag, and collects that flow into the same scope. create copies the captured
 * client, request and flag into a new instance and stores the scope in L$0. invoke builds such an
 * instance through CoroutineInvoker and starts it. The label field drives a two-state machine:
 * state 0 starts the fetch, and state 1 resumes after the collection suspended.
 */
package com.meta.metaai.shared.graphql;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowUtils;
import X.Function2;
import X.GraphQLCall;
import X.GraphQLCallFlow;
import X.GraphQLClient;
import X.GraphQLErrorCallback;
import X.GraphQLRequest;
import X.GraphQLSuccessCallback;
import X.NoOpHandler;
import X.ProducerScope;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class GraphQLExtensionsFetchAsFlowClosure extends SuspendLambda implements Function2 {
    public final boolean $isCancelGqlTokenEnabled;
    public final GraphQLRequest $request;
    public final GraphQLClient $this_fetchAsFlow;
    /**
     * Holds the first argument given to create. invokeSuspend casts it to ProducerScope in state
     * 0.
     */
    public Object L$0;
    /**
     * Resume point: 0 before the fetch, 1 after collectInto has been entered. Any other value
     * makes invokeSuspend throw.
     */
    public int label;

    public GraphQLExtensionsFetchAsFlowClosure(GraphQLClient graphQLClient, GraphQLRequest graphQLRequest, Continuation continuation, boolean z) {
        super(2, continuation);
        this.$this_fetchAsFlow = graphQLClient;
        this.$request = graphQLRequest;
        this.$isCancelGqlTokenEnabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GraphQLClient graphQLClient = this.$this_fetchAsFlow;
        GraphQLRequest graphQLRequest = this.$request;
        boolean z = this.$isCancelGqlTokenEnabled;

        GraphQLExtensionsFetchAsFlowClosure graphQLExtensionsFetchAsFlowClosure = new GraphQLExtensionsFetchAsFlowClosure(graphQLClient, graphQLRequest, continuation, z);
        // The scope must be stored here before invokeSuspend runs, or state 0 would read null as
        // its ProducerScope.
        graphQLExtensionsFetchAsFlowClosure.L$0 = obj;
        return graphQLExtensionsFetchAsFlowClosure;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The continuation built from obj2 and obj is cast to this class and started with Unit as
        // its resume value.
        return ((GraphQLExtensionsFetchAsFlowClosure) CoroutineInvoker.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                // Resumed after collectInto suspended. A failure result is rethrown, otherwise
                // control falls through to return Unit.
                ResultUtils.throwOnFailure(obj);
            } else {
                throw CollectionUtils.createIllegalStateException();
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            ProducerScope producerScope = (ProducerScope) this.L$0;
            NoOpHandler noOpHandler = NoOpHandler.INSTANCE;
            GraphQLClient graphQLClient = this.$this_fetchAsFlow;
            GraphQLRequest graphQLRequest = this.$request;
            GraphQLErrorCallback graphQLErrorCallback = new GraphQLErrorCallback(producerScope, 1);
            // The GraphQLCall returned here is the one GraphQLCallFlow wraps next, paired with the
            // cancel-token flag.
            GraphQLCall fetch = graphQLClient.fetch(new GraphQLSuccessCallback(producerScope, 1), graphQLErrorCallback, graphQLRequest, noOpHandler);
            boolean z = this.$isCancelGqlTokenEnabled;
            GraphQLCallFlow graphQLCallFlow = new GraphQLCallFlow(fetch, z);
            // label is advanced before collectInto, so a suspension resumes in the state-1 branch
            // instead of starting a second fetch.
            this.label = 1;
            // COROUTINE_SUSPENDED is passed back to the caller. Any other result means the
            // collection finished without suspending, and Unit is returned.
            if (FlowUtils.collectInto(this, graphQLCallFlow, producerScope) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
