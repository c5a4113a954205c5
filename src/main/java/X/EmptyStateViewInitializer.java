package X;

import android.app.Activity;
import android.widget.LinearLayout;

/** Makes, on first use, the footer shown when there are no contacts to add (an empty container the screen fills). */
public class EmptyStateViewInitializer implements kotlin.jvm.functions.Function0<LinearLayout> {
    private final Activity activity;

    public EmptyStateViewInitializer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public LinearLayout invoke() {
        LinearLayout view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.VERTICAL);
        return view;
    }
}
