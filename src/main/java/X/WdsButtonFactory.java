package X;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;
import com.lanvedor.wds.components.button.WDSButton;

/** Makes the header's round icon buttons (design-system buttons need a Material Components theme). */
public class WdsButtonFactory {
    public WDSButton createButton(Context context) {
        WDSButton button = new WDSButton(materialContext(context));
        // No gap beside the icon, for the round icon-only buttons.
        button.setIconPadding(0);
        return button;
    }

    /** context, under the Material Components theme when its own theme is not one. */
    private static Context materialContext(Context context) {
        // Only Material Components themes define isMaterialTheme, so its presence shows whether a
        // wrapper is needed.
        TypedArray attributes = context.obtainStyledAttributes(new int[] {com.google.android.material.R.attr.isMaterialTheme});
        boolean material = attributes.hasValue(0);
        // The value must be read before recycle hands the array back.
        attributes.recycle();
        return material ? context : new ContextThemeWrapper(context, com.google.android.material.R.style.Theme_MaterialComponents_DayNight);
    }
}
