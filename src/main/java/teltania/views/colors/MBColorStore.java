/*
 * Static getters for the theme's base colours. Each getter passes one fixed key and a fixed ARGB
 * value to AppInitProvider.getPrefString and returns the int it gets back. No copy is kept, so
 * each call asks again and reflects the current settings. Colors builds its derived colours on
 * these values: contrast text, reduced-opacity secondary text and dates, and the darkened status
 * bar.
 */
package teltania.views.colors;

import teltania.ho.AppInitProvider;
public class MBColorStore {

    public static int MBColorBGMain() {
        // The screens' background (key mb_color_bg), white by default.
        return AppInitProvider.getPrefString("mb_color_bg", 0xFFFFFFFF);
    }

    public static int MBColorDivider() {
        return AppInitProvider.getPrefString("mb_color_divider", 0x1F000000);
    }

    public static int MBColorAccent() {
        return AppInitProvider.getPrefString("mb_color_accent", 0xFF25D366);
    }

    public static int MBHFColor() {
        // The header and footer (toolbar) colour.
        return AppInitProvider.getPrefString("mb_color_main", 0xFF075E54);
    }

    public static int MBBubbleRight() {
        return AppInitProvider.getPrefString("mb_bubble_right", 0xFFDCF8C6);
    }

    public static int MBBubbleLeft() {
        return AppInitProvider.getPrefString("mb_bubble_left", 0xFFFFFFFF);
    }

    public static int MBBubbleDate() {
        return AppInitProvider.getPrefString("mb_bubble_date", 0x8A000000);
    }

    public static int collapsing_text() {
        return AppInitProvider.getPrefString("mb_color_title", 0xFF000000);
    }

    public static int mb_bg_row() {
        return AppInitProvider.getPrefString("mb_color_row", 0xFFF5F5F5);
    }
}
