package X;

import androidx.fragment.app.DialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** What a dialog does on back press: it closes itself, so its dismiss handling runs. */
public class BackPressedHandler implements Function0<Unit> {
    public final DialogFragment dialog;

    public BackPressedHandler(DialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public Unit invoke() {
        // Dismissing runs the dialog's dismiss handling, so back behaves like any other way of
        // closing it.
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
