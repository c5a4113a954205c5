/*
 * A subclass of Material's auto-complete text view that adds no behaviour and only passes its
 * constructor arguments up.
 */
package X;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/** The text field of an exposed dropdown menu: Material's MaterialAutoCompleteTextView. */
public class MaterialDropdownBase extends MaterialAutoCompleteTextView {
    /**
     * This is the constructor that layout inflation calls.
     */
    public MaterialDropdownBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialDropdownBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
