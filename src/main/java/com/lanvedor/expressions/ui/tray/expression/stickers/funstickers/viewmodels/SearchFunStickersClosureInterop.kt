package com.lanvedor.expressions.ui.tray.expression.stickers.funstickers.viewmodels

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * withContext for the fun-sticker logger's Java closures (program SuspendLambdas taking the scope
 * and the continuation), which Kotlin does not take as suspend functions.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun withContext(context: CoroutineContext, block: X.SuspendLambda): Any? =
    kotlinx.coroutines.withContext(context) {
        val scope = this
        // The block may return its result at once or return COROUTINE_SUSPENDED and resume the
        // continuation later; either way its value becomes withContext's result. The cast throws
        // if block is not a Function2.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
        }
    }
