package com.lanvedor.wds.components.topbar;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.Toolbar;

/** The design system's top bar (an AppCompat toolbar) with its icon set. */
public class WDSToolbar extends Toolbar {
    /**
     * Held as Object, so the setter accepts any value. The default set applies until another is
     * given.
     */
    private Object iconSet = common.DefaultIconSet.INSTANCE;

    public WDSToolbar(Context context) {
        super(context);
    }

    public WDSToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Uses the icon set (DefaultIconSet or AlternateIconSet) for the bar's icons. */
    public void setIconSet(Object iconSet) {
        this.iconSet = iconSet;
    }

    public Object getIconSet() {
        return iconSet;
    }
}
