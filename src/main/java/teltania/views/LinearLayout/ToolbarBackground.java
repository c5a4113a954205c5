/*
 * Linear layout filled with the flat toolbar colour from Colors, unlike the rounded shapes of the
 * dialog and row layouts. setBackgroundColor runs after the superclass constructor has read the
 * attributes, so it replaces any background given in XML.
 */
package teltania.views.LinearLayout;

import teltania.views.colors.Colors;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ToolbarBackground extends LinearLayout {


    public ToolbarBackground(Context context) {
        super(context);
    }

    public ToolbarBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public ToolbarBackground(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        applyAttributes(context, attrs);
    }
    private void applyAttributes(Context context, AttributeSet attrs) {
        // The toolbar colour.
        setBackgroundColor(Colors.toolbarBackground());
    }
}
