package X;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * A cancellable continuation that a callback resumes (kotlinx's CancellableContinuationImpl):
 * the suspend function builds it, hands it to the callback and returns awaitResult(). A resume
 * with a ResultFailure resumes the coroutine with that exception.
 */
public class ResumableContinuation extends CancellableContinuationImpl<Object> {
    /** Counts the resume calls this continuation received. */
    public static final AtomicIntegerFieldUpdater<ResumableContinuation> resultUpdater =
            AtomicIntegerFieldUpdater.newUpdater(ResumableContinuation.class, "resumeCalls");

    /**
     * Written only through resultUpdater, which needs a volatile int under exactly this name;
     * renaming it breaks the updater when the class loads.
     */
    private volatile int resumeCalls;

    @SuppressWarnings("unchecked")
    public ResumableContinuation(int resumeMode, kotlin.coroutines.Continuation<?> delegate) {
        super((kotlin.coroutines.Continuation<Object>) delegate, resumeMode);
    }

    /** Wraps the coroutine's intercepted continuation, ready to hand to a callback. */
    @SuppressWarnings("unchecked")
    public static ResumableContinuation wrap(kotlin.coroutines.Continuation<?> continuation) {
        // Intercepted, so the resume goes through the coroutine's dispatcher.
        ResumableContinuation resumable = new ResumableContinuation(1,
                IntrinsicsKt.intercepted((kotlin.coroutines.Continuation<Object>) continuation));
        // Must run before the continuation is handed out, so that cancelling the coroutine also
        // cancels this wait.
        resumable.initCancellability();
        return resumable;
    }

    @Override
    public void resumeWith(Object result) {
        // Counted before resuming, so a second resume is counted even when the base class then
        // throws.
        resultUpdater.incrementAndGet(this);
        if (result instanceof ResultFailure) {
            // Turned into Kotlin's failure box; without this the coroutine would receive the
            // ResultFailure as a plain value.
            result = kotlin.ResultKt.createFailure(((ResultFailure) result).exception);
        }
        super.resumeWith(result);
    }

    /** The value if the callback already resumed, else the suspended marker. */
    public Object awaitResult() {
        // Return this from the suspend function that built the continuation.
        return getResult();
    }
}
