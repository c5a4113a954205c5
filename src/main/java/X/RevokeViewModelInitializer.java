package X;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/** Gives a confirmation dialog its host activity's SheetResultViewModel, where its answer is kept. */
public final class RevokeViewModelInitializer implements Function0<Object> {
    private final Fragment dialog;

    public RevokeViewModelInitializer(Fragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        // Keyed on the activity, not the dialog, so the answer outlives the dialog.
        // requireActivity throws if the dialog is not attached.
        return new ViewModelProvider(dialog.requireActivity()).get(SheetResultViewModel.class);
    }
}
