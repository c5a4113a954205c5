package X;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Launches a suspend block in a scope (kotlinx's launch with the default context and start). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class _2yv {
    private _2yv() {
    }

    /** Starts block in scope; returns its job. */
    public static _1cf A03(CoroutineScope scope, Function2 block) {
        Function2 kotlinBlock = ContextSwitcher.block((Function2<Object, Object, Object>) (receiver, continuation) ->
                block.invoke(receiver, continuation));
        // With an empty context and DEFAULT start, the job takes the scope's dispatcher and
        // parent, and cancelling the scope cancels it.
        return new _1cf(BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, kotlinBlock));
    }
}
