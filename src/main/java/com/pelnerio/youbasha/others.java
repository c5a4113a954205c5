package com.pelnerio.youbasha;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import evviro.WaResources;

/**
 * The mod's colour hooks: reads the colours the user picked in the mod's settings (saved by the
 * colour pickers under their preference keys) and applies them to the app's views.
 */
public final class others {
    /** The value the callers pass as default to mean "no colour picked". */
    private static final int UNSET = -11;

    /**
     * Null until init runs or a lookup first binds it.
     */
    private static SharedPreferences prefs;

    private others() {
    }

    /** Binds the mod's preferences; the colour lookups read them from then on. */
    public static void init() {
        prefs = WaResources.getSharedPreferences();
    }

    private static SharedPreferences prefs() {
        // If WaResources throws IllegalStateException, lookups return their defaults for now and
        // binding is tried again on the next call.
        if (prefs == null) {
            try {
                init();
            } catch (IllegalStateException noContextYet) {
                return null;
            }
        }
        return prefs;
    }

    /** The colour picked under key, or defaultColor when none was picked. */
    public static int getColor(String key, int defaultColor) {
        SharedPreferences preferences = prefs();
        if (preferences == null) {
            return defaultColor;
        }
        try {
            // A value stored under the key as another type throws ClassCastException and gives the
            // default.
            return preferences.getInt(key, defaultColor);
        } catch (ClassCastException notAColour) {
            return defaultColor;
        }
    }

    /** The id of the app's resource of that name and type ("id", "drawable", ...), or 0 if none. */
    public static int getID(String name, String type) {
        try {
            // Looks up the nested R class for the type. A missing class or field gives 0, which is
            // never a valid resource id.
            Class<?> resources = Class.forName("com.pelnerio.R$" + type);
            return resources.getField(name).getInt(null);
        } catch (ReflectiveOperationException missing) {
            return 0;
        }
    }

    /** Paints a screen's main container with the picked background colour. */
    public static void MainBKC(View container) {
        int color = getColor("BGColor", UNSET);
        // A colour whose int equals UNSET cannot be applied, because it reads as "none picked".
        if (container != null && color != UNSET) {
            container.setBackgroundColor(color);
        }
    }

    /** Colours a conversation row's contact name. */
    public static void hContactName(TextView name) {
        int color = getColor("ModContactNameColor", UNSET);
        if (name != null && color != UNSET) {
            name.setTextColor(color);
        }
    }

    /** Colours the unread-count badge of a conversation row: its background and its text. */
    public static void setHomeCounterBK(TextView badge) {
        if (badge == null) {
            return;
        }
        int background = getColor("HomeCounterBK", UNSET);
        if (background != UNSET) {
            // A tint keeps the badge's background shape, where setBackgroundColor would replace
            // it.
            badge.setBackgroundTintList(ColorStateList.valueOf(background));
        }
        int text = getColor("HomeCounterText", UNSET);
        if (text != UNSET) {
            badge.setTextColor(text);
        }
    }

    /** Gives a conversation row the picked card colour when rows are shown as cards. */
    public static void hRowColors(View row) {
        SharedPreferences preferences = prefs();
        // Cards are off by default, so the card colour applies only once key_enable_card is true.
        if (row == null || preferences == null || !preferences.getBoolean("key_enable_card", false)) {
            return;
        }
        int color = getColor("key_card_color_picker", UNSET);
        if (color != UNSET) {
            row.setBackgroundColor(color);
        }
    }

    /** Colours a section header of the status list: its bar and its title. */
    public static void statusViewSeparator(View header, TextView title) {
        int background = getColor("statuses_bar_bg_picker", UNSET);
        if (header != null && background != UNSET) {
            header.setBackgroundColor(background);
        }
        int text = getColor("statuses_bar_text_picker", UNSET);
        if (title != null && text != UNSET) {
            title.setTextColor(text);
        }
    }

    /** Tints a menu item's icon with the picked icon colour. */
    public static void menuItemColor(MenuItem item) {
        int color = getColor("mbicon", UNSET);
        Drawable icon = item != null ? item.getIcon() : null;
        if (icon != null && color != UNSET) {
            // mutate keeps the filter off other items that share this icon's drawable state.
            icon.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }
}
