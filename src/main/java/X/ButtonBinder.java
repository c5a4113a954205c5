package X;

import android.view.View;
import android.widget.CompoundButton;

/** Binds a view's clicks to action n of its owner, on the target given. */
public class ButtonBinder {
    /** Clicking the view runs action n with target (44: the row toggles its check box). */
    public static void bind(View view, Object target, Object owner, int n) {
        view.setOnClickListener(v -> {
            if (n == 44 && target instanceof CompoundButton) {
                ((CompoundButton) target).toggle();
            }
        });
    }
}
