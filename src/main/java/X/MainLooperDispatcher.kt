package X

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory
import kotlin.coroutines.CoroutineContext

/**
 * kotlinx's Dispatchers.Main for the app: runs coroutines on Android's main looper (the immediate
 * form runs at once when already on the main thread).
 */
class MainLooperDispatcher(private val handler: Handler, private val invokeImmediately: Boolean) : MainCoroutineDispatcher() {
    override val immediate: MainCoroutineDispatcher
        get() = if (invokeImmediately) this else MainLooperDispatcher(handler, true)

    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun toString(): String = if (invokeImmediately) "Main.immediate" else "Main"
}

/** Hands kotlinx the main-looper dispatcher (found through META-INF/services). */
@OptIn(InternalCoroutinesApi::class)
class MainLooperDispatcherFactory : MainDispatcherFactory {
    override val loadPriority: Int
        get() = 0

    override fun createDispatcher(allFactories: List<MainDispatcherFactory>): MainCoroutineDispatcher =
        MainLooperDispatcher(Handler(Looper.getMainLooper()), false)
}
