/*
 * A text view that takes the theme's main title colour once, when it is constructed.
 */
package teltania.views.texts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import teltania.views.colors.Colors;

/** A text in the theme's main title colour. */
public class titleMain extends AppCompatTextView {
    public titleMain(Context context) {
        // Chains to the attribute constructor, so both paths set the colour.
        this(context, null);
    }

    public titleMain(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Colors.titleMain());
    }
}
