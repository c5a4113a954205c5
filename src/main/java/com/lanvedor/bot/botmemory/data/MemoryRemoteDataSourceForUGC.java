/*
 * Offers three suspending operations on a bot's stored memories: fetch them, delete selected
 * facts, or delete all. Each operation is keyed by a bot_jid string. Each one builds a named
 * GraphQL request with its response class and wraps it in the matching coroutine class from this
 * package. It runs that body with WithContextHelper.runIn in the context given at construction,
 * using the shared graphqlClient. Each method is its own two-state machine: state 0 builds and
 * launches the request, state 1 takes the finished result on resumption, and both states return
 * the value field of that result.
 */
package com.lanvedor.bot.botmemory.data;

import X.ComponentResolver;
import X.DeleteAllMemoriesContinuation;
import X.DeleteMemoriesContinuation;
import X.FetchMemoriesContinuation;
import X.GraphqlClient;
import X.GraphqlRequest;
import X.NullChecks;
import X.RequestBuilder;
import X.ServiceLocator;
import X.Strings;
import X.ThrowableFactory;
import X.WithContextHelper;
import X._0nt;
import X._1cW;
import X._1co;
import X._1cu;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.lanvedor.infra.graphql.generated.aimemory.AIStudioWAManageMemoryDeleteAllMutationResponseImpl;
import com.lanvedor.infra.graphql.generated.aimemory.AIStudioWAManageMemoryDeleteMutationResponseImpl;
import com.lanvedor.infra.graphql.generated.aimemory.AIStudioWAManageMemoryQueryResponseImpl;

import java.util.List;

public final class MemoryRemoteDataSourceForUGC {
    /**
     * The context that every request body runs in. The constructor rejects null here.
     */
    public final _0nt coroutineContext;
    /**
     * Fetched once from ServiceLocator in the constructor, and read by all three coroutine classes
     * through this field.
     */
    public final GraphqlClient graphqlClient;

    public MemoryRemoteDataSourceForUGC(_0nt coroutineContext) {
        NullChecks.requireNonNullArg(coroutineContext, 1);
        this.coroutineContext = coroutineContext;
        this.graphqlClient = (GraphqlClient) ServiceLocator.get(33577);
    }

    /**
     * str is the bot identifier and list holds the fact ids to remove. Both are checked for null
     * before the request is built. The other two methods instead pass str straight to
     * ComponentResolver.requestBuilderFor.
     */
    public final Object deleteMemories(String str, List<String> list, _1cW continuation) {
        DeleteMemoriesContinuation deleteMemoriesContinuation;
        // Reuse the caller's state machine when resuming, otherwise start a new one.
        resolveContinuation:
        {
            if (continuation instanceof DeleteMemoriesContinuation) {
                deleteMemoriesContinuation = (DeleteMemoriesContinuation) continuation;
                int i2 = deleteMemoriesContinuation.label;
                // A set high bit on label marks a resumption of this same continuation.
                // Subtracting Integer.MIN_VALUE clears the bit, so 0x80000001 becomes 1 and the
                // code below takes state 1. Without the bit, a new continuation is created.
                if ((i2 & Integer.MIN_VALUE) != 0) {
                    deleteMemoriesContinuation.label = i2 - Integer.MIN_VALUE;
                    break resolveContinuation;
                }
            }
            deleteMemoriesContinuation = new DeleteMemoriesContinuation(this, continuation);
        }
        // result holds the value delivered when the continuation is resumed. In state 1 it is the
        // finished body's result.
        Object obj = deleteMemoriesContinuation.result;
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = deleteMemoriesContinuation.label;
        if (i == 0) {
            _1cu.A01(obj);
            RequestBuilder requestBuilder = Strings.newRequestBuilder();
            NullChecks.requireNonNullArg(str, 0);
            requestBuilder.putString("bot_jid", str);
            NullChecks.requireNonNullArg(list, 0);
            // fact_ids is put into the builder's params as a list, while bot_jid is added with
            // putString.
            requestBuilder.params.putList("fact_ids", list);
            GraphqlRequest request = GraphqlRequest.create(requestBuilder, AIStudioWAManageMemoryDeleteMutationResponseImpl.class, "AIStudioWAManageMemoryDeleteMutation");
            _0nt context = this.coroutineContext;
            DeleteMemoriesCoroutine deleteMemoriesCoroutine = new DeleteMemoriesCoroutine(request, this, null);
            // label moves to 1 before runIn. If runIn suspends, the resumption then takes the
            // state-1 branch instead of rebuilding and resending the request.
            deleteMemoriesContinuation.label = 1;
            obj = WithContextHelper.runIn(deleteMemoriesContinuation, context, deleteMemoriesCoroutine);
            if (obj == coroutineSingleton) {
                return coroutineSingleton;
            }
        } else if (i != 1) {
            throw ThrowableFactory.illegalCoroutineState();
        } else {
            _1cu.A01(obj);
        }
        // Both paths reach this line with obj holding the _1co that the body returned. Its value
        // is either the reply value or a Strings.failureOf result, so failures come back as
        // values.
        return ((_1co) obj).value;
    }

    /**
     * Follows the same flow as deleteMemories, but the builder comes from
     * ComponentResolver.requestBuilderFor(str), only bot_jid is set, and this method has no
     * explicit null check.
     */
    public final Object deleteAllMemories(String str, _1cW continuation) {
        DeleteAllMemoriesContinuation deleteAllMemoriesContinuation;
        // Reuse the caller's state machine when resuming, otherwise start a new one.
        resolveContinuation:
        {
            if (continuation instanceof DeleteAllMemoriesContinuation) {
                deleteAllMemoriesContinuation = (DeleteAllMemoriesContinuation) continuation;
                int i2 = deleteAllMemoriesContinuation.label;
                if ((i2 & Integer.MIN_VALUE) != 0) {
                    // Clears the high bit that marks a resumption, leaving the real state in
                    // label.
                    deleteAllMemoriesContinuation.label = i2 - Integer.MIN_VALUE;
                    break resolveContinuation;
                }
            }
            deleteAllMemoriesContinuation = new DeleteAllMemoriesContinuation(this, continuation);
        }
        Object obj = deleteAllMemoriesContinuation.result;
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = deleteAllMemoriesContinuation.label;
        if (i == 0) {
            _1cu.A01(obj);
            RequestBuilder requestBuilder = ComponentResolver.requestBuilderFor(str);
            requestBuilder.putString("bot_jid", str);
            GraphqlRequest request = GraphqlRequest.create(requestBuilder, AIStudioWAManageMemoryDeleteAllMutationResponseImpl.class, "AIStudioWAManageMemoryDeleteAllMutation");
            _0nt context = this.coroutineContext;
            DeleteAllMemoriesCoroutine deleteAllMemoriesCoroutine = new DeleteAllMemoriesCoroutine(request, this, null);
            // Must be set before runIn, so a resumed call reads the result instead of sending the
            // delete-all mutation again.
            deleteAllMemoriesContinuation.label = 1;
            // Runs DeleteAllMemoriesCoroutine in coroutineContext. A returned suspension marker is
            // passed straight up to the caller.
            obj = WithContextHelper.runIn(deleteAllMemoriesContinuation, context, deleteAllMemoriesCoroutine);
            if (obj == coroutineSingleton) {
                return coroutineSingleton;
            }
        } else if (i != 1) {
            // Only states 0 and 1 exist here. Any other value throws.
            throw ThrowableFactory.illegalCoroutineState();
        } else {
            _1cu.A01(obj);
        }
        return ((_1co) obj).value;
    }

    /**
     * Reads a bot's memories with the AIStudioWAManageMemoryQuery request, typed by
     * AIStudioWAManageMemoryQueryResponseImpl. The value is returned through the same unwrap as
     * the two deletes.
     */
    public final Object fetchMemories(String str, _1cW continuation) {
        FetchMemoriesContinuation fetchMemoriesContinuation;
        // Reuse the caller's state machine when resuming, otherwise start a new one.
        resolveContinuation:
        {
            if (continuation instanceof FetchMemoriesContinuation) {
                fetchMemoriesContinuation = (FetchMemoriesContinuation) continuation;
                int i2 = fetchMemoriesContinuation.label;
                if ((i2 & Integer.MIN_VALUE) != 0) {
                    fetchMemoriesContinuation.label = i2 - Integer.MIN_VALUE;
                    break resolveContinuation;
                }
            }
            // A continuation without the resumption bit, or of another type, means this is a fresh
            // call, so a new state holder wraps the caller's continuation.
            fetchMemoriesContinuation = new FetchMemoriesContinuation(this, continuation);
        }
        Object obj = fetchMemoriesContinuation.result;
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = fetchMemoriesContinuation.label;
        if (i == 0) {
            _1cu.A01(obj);
            RequestBuilder requestBuilder = ComponentResolver.requestBuilderFor(str);
            requestBuilder.putString("bot_jid", str);
            GraphqlRequest request = GraphqlRequest.create(requestBuilder, AIStudioWAManageMemoryQueryResponseImpl.class, "AIStudioWAManageMemoryQuery");
            _0nt context = this.coroutineContext;
            FetchMemoriesCoroutine fetchMemoriesCoroutine = new FetchMemoriesCoroutine(request, this, null);
            fetchMemoriesContinuation.label = 1;
            // The body is FetchMemoriesCoroutine, which logs and converts exceptions itself, so
            // none is expected to escape here.
            obj = WithContextHelper.runIn(fetchMemoriesContinuation, context, fetchMemoriesCoroutine);
            if (obj == coroutineSingleton) {
                return coroutineSingleton;
            }
        } else if (i != 1) {
            throw ThrowableFactory.illegalCoroutineState();
        } else {
            // On resumption, the value that runIn produced is checked before it is unwrapped
            // below.
            _1cu.A01(obj);
        }
        return ((_1co) obj).value;
    }
}
