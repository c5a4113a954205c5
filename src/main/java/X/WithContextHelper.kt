package X

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Another of the program's names for [ContextSwitcher]: withContext and launch through
 * kotlinx-coroutines. Written in Kotlin so that Kotlin closures can call withContext as a suspend
 * function; Java callers reach ContextSwitcher's statics through this class as before.
 */
open class WithContextHelper : ContextSwitcher() {

    companion object {

        /** Runs the block in the context (a dispatcher) without waiting for it. */
        @JvmStatic
        fun withDispatcher(context: CoroutineContext, block: kotlin.Function0<*>): Job =
            ContextSwitcher.launch(0, context, { _: Any?, _: Any? ->
                block.invoke()
                // The block's own result is dropped; the coroutine always completes with Unit.
                kotlin.Unit
            }, kotlinx.coroutines.CoroutineScope(context))

        /**
         * Launches, in the scope (start: the ordinal of kotlinx's CoroutineStart), the collection
         * of the flow that runs the block for each value.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun collectInScope(start: Int?, flow: kotlinx.coroutines.flow.Flow<*>, block: kotlin.Function2<*, *, *>,
                           scope: kotlinx.coroutines.CoroutineScope): LaunchedJob {
            // Unchecked cast: block must take (value, continuation) and may return the suspended
            // marker.
            val each = block as kotlin.Function2<Any?, Any?, Any?>
            // emit returns only when the block finishes, so values are handled one at a time, in
            // order.
            val collector = object : kotlinx.coroutines.flow.FlowCollector<Any?> {
                override suspend fun emit(value: Any?) {
                    // If the Java block returns COROUTINE_SUSPENDED, emit waits until the block
                    // resumes next; any other return value completes emit at once.
                    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { next -> each.invoke(value, next) }
                }
            }
            // Collection runs inside the launched coroutine, so it stops when that job or its
            // scope is cancelled.
            val collect: suspend (Any?) -> kotlin.Unit = { (flow as kotlinx.coroutines.flow.Flow<Any?>).collect(collector) }
            // A null start means 0 (DEFAULT); EmptyCoroutineContext adds nothing to the scope's
            // own context.
            return ContextSwitcher.launch(start ?: 0, kotlin.coroutines.EmptyCoroutineContext, collect as kotlin.Function2<Any?, Any?, Any?>, scope)
        }

        /** Runs the suspend block on the context and returns its result (kotlinx's withContext). */
        suspend fun <T> withContext(context: CoroutineContext, block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T =
            kotlinx.coroutines.withContext(context, block)

        /** Runs one of the program's Java suspend lambdas (a Function2 of scope and continuation) on the context. */
        @Suppress("UNCHECKED_CAST")
        @JvmName("withContextOfLambda")
        suspend fun withContext(context: CoroutineContext, block: kotlin.Function2<*, *, *>): Any? =
            kotlinx.coroutines.withContext(context, ContextSwitcher.block(block as kotlin.Function2<Any?, Any?, Any?>) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)

        /**
         * async: starts block in scope and returns its future result; context is a coroutine
         * context or DeferredCollector.A00 (none added).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun A01(start: Int?, context: Any?, block: kotlin.Function2<*, *, *>, scope: kotlinx.coroutines.CoroutineScope): _2uU =
            _2uU(scope.async(context as? CoroutineContext ?: kotlin.coroutines.EmptyCoroutineContext,
                kotlinx.coroutines.CoroutineStart.values()[start ?: 0],
                ContextSwitcher.block(block as kotlin.Function2<Any?, Any?, Any?>) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?))

        /** Launches the suspend block in coroutineScope with context added (start: the ordinal of kotlinx's CoroutineStart). */
        fun launch(start: Int?, context: CoroutineContext, block: suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit,
                   coroutineScope: kotlinx.coroutines.CoroutineScope): kotlinx.coroutines.Job =
            coroutineScope.launch(context, kotlinx.coroutines.CoroutineStart.values()[start ?: 0], block)
    }
}
