package X;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

/** The photo at the start of a contact picker row; a plain colour stands in while there is no photo. */
public class ContactAvatarView extends androidx.appcompat.widget.AppCompatImageView {
    public ContactAvatarView(Context context) {
        super(context);
    }

    /** Shows the colour (an ARGB value) as the row's photo. */
    public void setPlaceholder(int color) {
        // Each call makes a new drawable that replaces any shown photo. A zero alpha gives an
        // invisible placeholder.
        setImageDrawable(new ColorDrawable(color));
    }
}
