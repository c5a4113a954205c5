package X;

import android.view.View;

import com.lanvedor.wds.components.search.WDSSearchView;

/** Helpers of the design system's search view. */
public final class WdsSearchUtils {
    private WdsSearchUtils() {
    }

    /** Tells the listener when the search field gains or loses the focus, then puts the focus there. */
    public static void setOnSearchFocusListener(WDSSearchView searchView, View.OnFocusChangeListener listener) {
        // The listener is set before requestFocus, so it hears the focus gain this call causes.
        searchView.searchEditText.setOnFocusChangeListener(listener);
        searchView.searchEditText.requestFocus();
    }
}
