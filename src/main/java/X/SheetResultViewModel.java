package X;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * What the user chose on an explanation sheet (the channel admin invite sheet): nothing yet, its
 * primary action, or learn more. Kept by the host activity, so the host reads it after the sheet.
 */
public class SheetResultViewModel extends ViewModel {
    public static final int NONE = 0;
    public static final int PRIMARY = 1;
    public static final int LEARN_MORE = 2;

    /** The user's choice: NONE, PRIMARY or LEARN_MORE. */
    public final MutableStateFlow<Integer> choice = StateFlowKt.MutableStateFlow(NONE);

    /** Records the user's choice. */
    public void choose(int action) {
        // A StateFlow drops a value equal to the current one, so picking the same action twice
        // emits once.
        choice.setValue(action);
    }
}
