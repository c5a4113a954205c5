package X;

import android.app.Activity;
import android.widget.LinearLayout;

/** Makes, on first use, the view shown when a search finds no contact (an empty container the screen fills). */
public class EmptySearchViewInitializer implements kotlin.jvm.functions.Function0<LinearLayout> {
    private final Activity activity;

    public EmptySearchViewInitializer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public LinearLayout invoke() {
        LinearLayout view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.VERTICAL);
        return view;
    }
}
