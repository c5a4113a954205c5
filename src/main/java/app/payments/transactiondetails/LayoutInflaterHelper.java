package app.payments.transactiondetails;

import android.text.BidiFormatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates and pads views in the direction (left to right or right to left) of the user's language. */
public final class LayoutInflaterHelper {
    private LayoutInflaterHelper() {
    }

    /** Inflates the layout and lays it out in the language's direction. */
    public static View inflate(LocaleStrings strings, LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach) {
        // The view is not attached during inflation, so its direction is set before it joins the
        // parent. The inflated view is returned, not the parent.
        View view = inflater.inflate(layoutId, parent, false);
        view.setLayoutDirection(strings.isRtl() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        if (attach && parent != null) {
            parent.addView(view);
        }
        return view;
    }

    /** Pads the view at its start and end, which are right and left in right-to-left languages. */
    public static void setPaddingRelative(LocaleStrings strings, View view, int start, int top, int end, int bottom) {
        if (strings.isRtl()) {
            // For example, start 16 and end 8 in a right-to-left language give 8 on the left and
            // 16 on the right.
            view.setPadding(end, top, start, bottom);
        } else {
            view.setPadding(start, top, end, bottom);
        }
    }

    /** Whether the text reads right to left (its first strong character is, e.g., Hebrew or Arabic). */
    public static boolean isRtlText(String text) {
        // Null text counts as not right to left.
        return text != null && BidiFormatter.getInstance().isRtl(text);
    }
}
