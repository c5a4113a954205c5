/*
 * Keeps the state of RecentSearchItemsManager.toDataItems while it is suspended. On resume,
 * invokeSuspend stores the result, flags the label and calls toDataItems again with this frame, so
 * the call continues from the step it saved.
 */
package X;

import com.lanvedor.status.updates.viewmodels.search.RecentSearchItemsManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of RecentSearchItemsManager.toDataItems while it waits: label, saved locals and result. */
public final class ToDataItemsContinuation extends ContinuationImpl implements Continuation.Handle {
    public final RecentSearchItemsManager manager;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object result;
    public int label;

    public ToDataItemsContinuation(RecentSearchItemsManager manager, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.manager = manager;
    }

    /** The caller's context, under the program's context type. */
    @Override
    public CoroutineContext getContext() {
        kotlin.coroutines.CoroutineContext context = super.getContext();
        return context instanceof CoroutineContext ? (CoroutineContext) context : new CoroutineContext(context);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the step number in the low bits, so the re-entered call can
        // tell it was resumed with this frame.
        this.label |= Integer.MIN_VALUE;
        return manager.toDataItems(this);
    }
}
