package X;

import android.app.Activity;
import android.widget.LinearLayout;

/** Makes, on first use, the community header above the contacts (an empty container the screen fills). */
public class CommunityHeaderViewInitializer implements kotlin.jvm.functions.Function0<LinearLayout> {
    private final Activity activity;

    public CommunityHeaderViewInitializer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public LinearLayout invoke() {
        LinearLayout view = new LinearLayout(activity);
        // The layout is vertical so the rows the screen adds stack from top to bottom; it starts
        // with no children.
        view.setOrientation(LinearLayout.VERTICAL);
        return view;
    }
}
