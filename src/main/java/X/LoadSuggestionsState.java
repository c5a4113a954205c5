package X;

import com.lanvedor.favorites.ui.picker.FavoritesPickerViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The state of FavoritesPickerViewModel.loadSuggestions while it waits for the suggestions: its
 * label, the saved slots, the start time and the result it is resumed with.
 */
public final class LoadSuggestionsState extends ContinuationImpl implements Continuation.Handle {
    public final FavoritesPickerViewModel model;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public long J$0;
    public Object result;
    public int label;

    public LoadSuggestionsState(FavoritesPickerViewModel model, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.model = model;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // The suggestions or failure it waited on, read on resume.
        this.result = result;
        // Setting the sign bit marks this call as a resume, so loadSuggestions continues from
        // label with these slots instead of starting over.
        this.label |= Integer.MIN_VALUE;
        // The mode is only read before the first suspension, so none is needed to resume.
        return FavoritesPickerViewModel.loadSuggestions(model, null, this);
    }
}
