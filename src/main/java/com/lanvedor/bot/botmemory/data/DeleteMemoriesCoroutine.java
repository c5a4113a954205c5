/*
 * Runs the delete-selected-memories GraphQL request as a resumable body that
 * MemoryRemoteDataSourceForUGC.deleteMemories builds and runs in that source's coroutine context.
 * invoke creates a copy bound to the caller's continuation and starts it. invokeSuspend sends the
 * request through the source's graphqlClient and awaits the reply. Whether the request finishes at
 * once or after suspending, the result is a new _1co that holds either the reply value or a logged
 * failure.
 */
package com.lanvedor.bot.botmemory.data;

import X.ActivityHelper;
import X.CoroutineUtils;
import X.DeferredUtils;
import X.GraphqlOperation;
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

public final class DeleteMemoriesCoroutine extends _1ca implements _1DV {
    /**
     * The source and request, kept in fields across the suspension point.
     */
    public Object L$0;
    public Object L$1;
    /**
     * Set to 0 at construction and moved to 1 just before the await. Any later call reads it to
     * know which branch to take.
     */
    public int label;
    public final MemoryRemoteDataSourceForUGC this$0;
    public final GraphqlOperation $request;

    public DeleteMemoriesCoroutine(GraphqlOperation graphqlRequest, MemoryRemoteDataSourceForUGC memoryRemoteDataSourceForUGC, _1cW continuation) {
        super(2, continuation);
        this.this$0 = memoryRemoteDataSourceForUGC;
        this.$request = graphqlRequest;
    }

    @Override
    public final _1cW create(Object obj, _1cW continuation) {
        MemoryRemoteDataSourceForUGC memoryRemoteDataSourceForUGC = this.this$0;
        GraphqlOperation graphqlRequest = this.$request;
        return new DeleteMemoriesCoroutine(graphqlRequest, memoryRemoteDataSourceForUGC, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Starts the copy with _12f.A00 as its input value, which state 0 passes to _1cu.A01
        // before doing any work.
        return ((DeleteMemoriesCoroutine) CoroutineUtils.createLambda(obj2, obj, this)).invokeSuspend(_12f.A00);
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
                GraphqlOperation graphqlRequest = this.$request;
                this.L$0 = memoryRemoteDataSourceForUGC;
                this.L$1 = graphqlRequest;
                // This state change must come before the await. Otherwise a resumption would
                // re-enter state 0 and send the deletion again.
                this.label = 1;
                _1cy safeContinuation = Strings.createContinuation(this);
                obj = DeferredUtils.await(ActivityHelper.runRequest(graphqlRequest, memoryRemoteDataSourceForUGC.graphqlClient), safeContinuation, 4);
                // A suspended await returns the marker, which is passed straight up without
                // unwrapping.
                if (obj == coroutineSingleton) {
                    return coroutineSingleton;
                }
                value = ((_1co) obj).value;
            } catch (Exception e) {
                IteratorUtils.logError(e, "MemoryRemoteDataSourceForUGC/deleteMemories/Exception: ", ThrowableFactory.newStringBuilder());
                // Logged with the deleteMemories prefix and returned as a failure value, not
                // rethrown.
                return new _1co(Strings.failureOf(e));
            }
        } else if (i == 1) {
            try {
                _1cu.A01(obj);
                // On resumption the reply arrives as obj and is unwrapped inside the same kind of
                // try, so a failing reply is handled like a failing send.
                value = ((_1co) obj).value;
            } catch (Exception e2) {
                IteratorUtils.logError(e2, "MemoryRemoteDataSourceForUGC/deleteMemories/Exception: ", ThrowableFactory.newStringBuilder());
                return new _1co(Strings.failureOf(e2));
            }
        } else {
            // Any label other than 0 or 1 ends here.
            throw ThrowableFactory.illegalCoroutineState();
        }
        return new _1co(value);
    }
}
