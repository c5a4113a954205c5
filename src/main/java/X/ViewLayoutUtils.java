package X;

import android.view.View;

import com.lanvedor.wds.components.textlayout.WDSTextLayout;

/** Puts inflated views into the design system's layouts. */
public final class ViewLayoutUtils {
    private ViewLayoutUtils() {
    }

    /** Shows view as the content of layout. */
    public static void attach(View view, WDSTextLayout layout) {
        layout.setContent(view);
    }
}
