/*
 * Supplies, when invoked, the SheetResultViewModel scoped to the sheet's activity, so the
 * activity's sheets share one instance.
 */
package X;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/** Gives a sheet its host activity's SheetResultViewModel, on first use. */
public final class SheetViewModelInitializer implements Function0<Object> {
    private final Fragment sheet;

    public SheetViewModelInitializer(Fragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public Object invoke() {
        // requireActivity throws unless the sheet is attached, so invoke only after attachment.
        return new ViewModelProvider(sheet.requireActivity()).get(SheetResultViewModel.class);
    }
}
