package X;

import com.lanvedor.lists.product.picker.ListsContactPickerViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The state of ListsContactPickerViewModel.loadSuggestions between its four timed loads: its
 * label, the saved slots (L$0 to L$7, the start time in J$0) and the result it is resumed with.
 */
public final class LoadSuggestionsContinuation extends ContinuationImpl implements Continuation.Handle {
    public final ListsContactPickerViewModel model;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public long J$0;
    public Object result;
    public int label;

    public LoadSuggestionsContinuation(ListsContactPickerViewModel model, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.model = model;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // The outcome of the load it waited on, read when loadSuggestions resumes.
        this.result = result;
        // Setting the sign bit marks this call as a resume, so loadSuggestions reuses this
        // object's label and saved slots instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return ListsContactPickerViewModel.access$loadSuggestions(model, this);
    }
}
