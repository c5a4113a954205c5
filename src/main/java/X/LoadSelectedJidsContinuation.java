package X;

import com.lanvedor.lists.product.picker.ListsContactPickerViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The state of ListsContactPickerViewModel.loadSelectedJids while it waits for the list's chats:
 * its label, the saved slots and the result it is resumed with.
 */
public final class LoadSelectedJidsContinuation extends ContinuationImpl implements Continuation.Handle {
    public final ListsContactPickerViewModel model;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object result;
    public int label;

    public LoadSelectedJidsContinuation(ListsContactPickerViewModel model, kotlin.coroutines.Continuation completion) {
        super(completion);
        // The model is kept so that invokeSuspend resumes loadSelectedJids on the same view model.
        this.model = model;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks a resumption with this frame; the lower bits keep the suspension
        // point.
        this.label |= Integer.MIN_VALUE;
        // The null arguments leave the saved L$0 to L$2 as the values read on resume.
        return ListsContactPickerViewModel.access$loadSelectedJids(null, model, null, this);
    }
}
