package X;

import com.lanvedor.lists.product.ListsManagerViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of ListsManagerViewModel.deleteListsChatJids while it waits: its label, saved slots and the result it is resumed with. */
public final class DeleteListsChatJidsContinuation extends ContinuationImpl implements Continuation.Handle {
    public final ListsManagerViewModel model;
    /**
     * L$0 to L$3 keep the values deleteListsChatJids still needs after it resumes.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object result;
    public int label;

    public DeleteListsChatJidsContinuation(ListsManagerViewModel model, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.model = model;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-entered with a null first argument, the saved slots and the sign-bit-marked label
        // carry what the call needs.
        return ListsManagerViewModel.deleteListsChatJids(null, model, this);
    }
}
