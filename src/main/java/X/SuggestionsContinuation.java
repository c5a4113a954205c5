package X;

import com.lanvedor.lists.product.picker.ListsContactPickerSuggestionManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The state of ListsContactPickerSuggestionManager.getSuggestions while it waits for its suggestion jobs:
 * its label, the saved slots and the result it is resumed with.
 */
public final class SuggestionsContinuation extends ContinuationImpl implements Continuation.Handle {
    public final ListsContactPickerSuggestionManager manager;
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;

    public SuggestionsContinuation(ListsContactPickerSuggestionManager manager, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit of label marks a resume, so getSuggestions reuses this continuation rather
        // than making a new one.
        this.label |= Integer.MIN_VALUE;
        // Re-enters getSuggestions with this as its continuation, passing null as the first
        // argument.
        return manager.getSuggestions(null, this);
    }
}
