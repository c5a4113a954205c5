package X;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

/** The day field of a date of birth: digits only, two at most. */
public class DayInputView extends com.lanvedor.WaEditText {
    public DayInputView(Context context) {
        this(context, null);
    }

    public DayInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Shows a number keyboard.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Replaces every filter set before, including a maxLength from the layout, with a limit of
        // two characters.
        setFilters(new android.text.InputFilter[] {new android.text.InputFilter.LengthFilter(2)});
    }
}
