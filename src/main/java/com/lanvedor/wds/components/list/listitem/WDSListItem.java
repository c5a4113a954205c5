package com.lanvedor.wds.components.list.listitem;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.lanvedor.WaTextView;
import com.lanvedor.wds.components.icon.WDSIcon;
import com.lanvedor.wds.components.toggle.WDSSwitch;

/** The design system's list row: a title and an optional second line. */
public class WDSListItem extends LinearLayout {
    private final WaTextView titleView;
    private final WaTextView subTextView;

    /** The row's switch when the layout marks it android:checkable="true", else null. */
    public WDSSwitch toggleSwitch;

    /** The icon shown before the row's text, or null for none. */
    public WDSIcon leadingIcon;

    public WDSListItem(Context context) {
        this(context, null);
    }

    public WDSListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is vertical, so a leading icon added at index 0 sits above the title and a
        // switch sits below the sub-text.
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = new WaTextView(context);
        subTextView = new WaTextView(context);
        subTextView.setVisibility(GONE);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(subTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The title a layout gives the row (android:text, a string resource).
        int title = attrs != null ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0) : 0;
        // 0 means the attribute is absent or is not a resource reference, so a literal
        // android:text string is not read here.
        if (title != 0) {
            titleView.setText(title);
        }
        // The switch is added after both text views, so it is always the last child.
        if (attrs != null && attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "checkable", false)) {
            toggleSwitch = new WDSSwitch(context);
            addView(toggleSwitch, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** Shows icon before the row's text, in place of the one shown before. */
    public void setLeadingIcon(WDSIcon icon) {
        // The previous icon is removed first, so the row holds at most one leading icon; passing
        // null only clears it.
        if (leadingIcon != null) {
            removeView(leadingIcon);
        }
        leadingIcon = icon;
        if (icon != null) {
            addView(icon, 0);
        }
    }

    /** Sets the row's title. */
    public void setText(String text) {
        titleView.setText(text);
    }

    /** Sets the second line; null or empty hides it. */
    public void setSubText(String text) {
        subTextView.setText(text);
        subTextView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
