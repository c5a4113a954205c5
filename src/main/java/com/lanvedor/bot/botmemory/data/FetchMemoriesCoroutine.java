/*
 * Runs the fetch-memories GraphQL query as a coroutine body for
 * MemoryRemoteDataSourceForUGC.fetchMemories. It differs from the two delete bodies only in that
 * it takes a GraphqlQuery and uses its own log prefix. invokeSuspend sends the query on the
 * source's graphqlClient, awaits the deferred result and returns its value wrapped in a new _1co.
 * It reaches the same result whether the await completes at once or resumes later with label 1.
 * Exceptions on either path are logged and turned into a returned failure value.
 */
package com.lanvedor.bot.botmemory.data;

import X.ActivityHelper;
import X.CoroutineUtils;
import X.DeferredUtils;
import X.GraphqlQuery;
import X.IteratorUtils;
import X.Strings;
import X.ThrowableFactory;
import X._12f;
import X._1DV;
import X._1cW;
import X._1ca;
import X._1co;
import X._1cu;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X._1cy;

public final class FetchMemoriesCoroutine extends _1ca implements _1DV {
    public Object L$0;
    public Object L$1;
    /**
     * 0 before the query is sent, 1 while awaiting. No other value is valid.
     */
    public int label;
    public final MemoryRemoteDataSourceForUGC this$0;
    /**
     * The query built by fetchMemories, which is passed to ActivityHelper.runRequest together with
     * the source's client.
     */
    public final GraphqlQuery $request;

    public FetchMemoriesCoroutine(GraphqlQuery graphqlRequest, MemoryRemoteDataSourceForUGC memoryRemoteDataSourceForUGC, _1cW continuation) {
        super(2, continuation);
        this.this$0 = memoryRemoteDataSourceForUGC;
        this.$request = graphqlRequest;
    }

    @Override
    public final _1cW create(Object obj, _1cW continuation) {
        MemoryRemoteDataSourceForUGC memoryRemoteDataSourceForUGC = this.this$0;
        GraphqlQuery graphqlRequest = this.$request;
        return new FetchMemoriesCoroutine(graphqlRequest, memoryRemoteDataSourceForUGC, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts the result of CoroutineUtils.createLambda back to this class and runs its first
        // step.
        return ((FetchMemoriesCoroutine) CoroutineUtils.createLambda(obj2, obj, this)).invokeSuspend(_12f.A00);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Object value;
        if (i == 0) {
            _1cu.A01(obj);
            try {
                MemoryRemoteDataSourceForUGC memoryRemoteDataSourceForUGC = this.this$0;
                GraphqlQuery graphqlRequest = this.$request;
                this.L$0 = memoryRemoteDataSourceForUGC;
                this.L$1 = graphqlRequest;
                // label is set before suspending, so the resumed call takes the state-1 branch and
                // reads the awaited result.
                this.label = 1;
                _1cy safeContinuation = Strings.createContinuation(this);
                obj = DeferredUtils.await(ActivityHelper.runRequest(graphqlRequest, memoryRemoteDataSourceForUGC.graphqlClient), safeContinuation, 5);
                // Suspension: the marker goes up to the caller, and the query result comes back
                // later as obj.
                if (obj == coroutineSingleton) {
                    return coroutineSingleton;
                }
                value = ((_1co) obj).value;
            } catch (Exception e) {
                IteratorUtils.logError(e, "MemoryRemoteDataSourceForUGC/fetchMemories/Exception: ", ThrowableFactory.newStringBuilder());
                // Errors are returned as values rather than thrown, so callers of fetchMemories
                // must inspect the result.
                return new _1co(Strings.failureOf(e));
            }
        } else if (i == 1) {
            try {
                _1cu.A01(obj);
                // Unwraps the result that was delivered on resumption, using the same error
                // handling as the first pass.
                value = ((_1co) obj).value;
            } catch (Exception e2) {
                IteratorUtils.logError(e2, "MemoryRemoteDataSourceForUGC/fetchMemories/Exception: ", ThrowableFactory.newStringBuilder());
                return new _1co(Strings.failureOf(e2));
            }
        } else {
            // Rejects any label that is neither 0 nor 1.
            throw ThrowableFactory.illegalCoroutineState();
        }
        return new _1co(value);
    }
}
