/*
 * Static styling helpers that turn the app's colour settings into colours, drawables and view
 * changes. Base colours come from MBColorStore, or straight from AppInitProvider.getPrefString
 * with a computed colour as its second argument. Derived colours build on these bases: content
 * over a colour is white or black according to isColorDark, secondary text and dates use getCWA
 * for reduced opacity, and the status bar is a darkened toolbar colour. Nothing is cached, so each
 * call reads the settings again. Some helpers defer their work through post or a one-shot layout
 * listener, using Colors$4, Colors$5 and the divider lambda.
 */
package teltania.views.colors;

import teltania.ho.AppInitProvider;
import android.view.ContextThemeWrapper;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.Color;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.conversationslist.ViewHolder;

public class Colors {
    /**
     * Shared across calls. viewSelectBg reads this flag, so whatever styles a row must set it
     * first, and the flag keeps its last value for the rows that follow.
     */
    public static boolean isUnread = false;

    public static void bgRippleColor(View v, int color) {
        // A ripple in the given colour over the view's current background.
        v.setBackground(new RippleDrawable(ColorStateList.valueOf(color), v.getBackground(), null));
    }

    public static int transBack() {
        return Color.TRANSPARENT;
    }

    public static int toolbarBackground() {
        return MBColorStore.MBHFColor();
    }

    public static int systemFullDialogStyle() {
        // Picks the full-screen theme from the main background. Example: 0xFF121212 has every
        // channel at 18, so luminance is 18/255 ≈ 0.07, under 0.5, and the dark theme is chosen.
        return isColorDark(backgroundMain()) ? android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen
                : android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen;
    }

    public static int systemDialogStyle() {
        // Decided by DialogBG, which is mb_dialog_bg read with the main background as the second
        // argument.
        return isColorDark(DialogBG()) ? android.R.style.Theme_DeviceDefault_Dialog_Alert
                : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
    }

    public static Context systemStyleContext(Context context) {
        // Dialogs and views built with this context take the alert theme chosen above.
        return new ContextThemeWrapper(context, systemDialogStyle());
    }

    public static int rowBackground() {
        return MBColorStore.mb_bg_row();
    }

    public static int round100() {
        // Corner radius of rounded rows, in pixels (key mb_round, 0 to 100).
        return AppInitProvider.getPrefString("mb_round", 24);
    }

    /**
     * Each call makes a new GradientDrawable and replaces the view's whole background, including
     * any ripple set by bgRippleColor.
     */
    public static void bgroundedsimple(View v, int rgbColor, int r100) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(rgbColor);
        shape.setCornerRadius(r100);
        v.setBackground(shape);
    }

    /**
     * Like bgroundedsimple, with a stroke bord pixels wide in the colour border.
     */
    public static void bgrounded(View v, int rgbColor, int r100, int bord, int border) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(rgbColor);
        shape.setCornerRadius(r100);
        shape.setStroke(bord, border);
        v.setBackground(shape);
    }

    public static int setColorLinks(int c) {
        return AppInitProvider.getPrefString("mb_color_links", c);
    }

    public static int mbcolortheme() {
        return colorMain();
    }

    /**
     * Anything other than a TextView, including null, is left alone.
     */
    public static void mbmentcolor(View rawdata) {
        // Mentions take the accent colour.
        if (rawdata instanceof TextView) {
            ((TextView) rawdata).setTextColor(colorMainAccent());
        }
    }

    public static int colorSeenTick() {
        return AppInitProvider.getPrefString("SeenColor", 0xFF34B7F1);
    }

    public static int colorUnSeenTick() {
        return AppInitProvider.getPrefString("mb_unseen_tick", 0xFF8696A0);
    }

    public static int titleMain() {
        return MBColorStore.collapsing_text();
    }

    public static int titleMainAccent() {
        // The secondary text: the title colour at 60% opacity.
        return getCWA(titleMain(), 0.6f);
    }

    public static int MBDColor(int dlg) {
        // The dialog background, or the given colour when none is set.
        return AppInitProvider.getPrefString("mb_dialog_bg", dlg);
    }

    public static int MBDUColor(int dlg) {
        // The text on a dialog: dark on light dialogs and light on dark ones.
        return isColorDark(MBDColor(dlg)) ? Color.WHITE : Color.BLACK;
    }

    public static int backgroundMain() {
        return MBColorStore.MBColorBGMain();
    }

    public static int mbaccent(int accent) {
        return AppInitProvider.getPrefString("mb_color_accent", accent);
    }

    public static int mbstatus(int status) {
        return AppInitProvider.getPrefString("mb_color_status", status);
    }

    /**
     * Accepts what Color.parseColor accepts, such as #RRGGBB or #AARRGGBB; any other string throws
     * IllegalArgumentException.
     */
    public static boolean isColorDark(String color) {
        return isColorDark(Color.parseColor(color));
    }

    /**
     * Weights red by 0.299, green by 0.587 and blue by 0.114, and ignores alpha. Example: pure
     * green gives 0.587, which is not dark; pure blue gives 0.114, which is dark; a fully
     * transparent black also counts as dark.
     */
    public static boolean isColorDark(int color) {
        // Perceived luminance under one half.
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance < 0.5;
    }

    /**
     * Same weighting with a 0.8 cut-off. Example: 0xFF999999 has channels of 153 and luminance
     * 0.6, so it is dark here but light for isColorDark.
     */
    public static boolean isColorDark80(int color) {
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance < 0.8;
    }

    public static int colorMain() {
        return MBColorStore.MBHFColor();
    }

    public static int mbsetColor(int color) {
        // The colour for content drawn over {@code color}: white on dark, black on light.
        return isColorDark(color) ? Color.WHITE : Color.BLACK;
    }

    public static int mbsetColorBK(int toolbar) {
        // The toolbar's own colour, or the given one when none is set.
        return AppInitProvider.getPrefString("mb_color_main", toolbar);
    }

    /**
     * Insets the drawable by margin pixels on all four sides.
     */
    public static Drawable addMarginToDrawable(Drawable drawable, int margin) {
        return new InsetDrawable(drawable, margin);
    }

    /**
     * Example: 0xFF808080 with 0.5 gives 128 + round(127 × 0.5) = 192 per channel. Alpha is kept,
     * and a fraction above 1 is capped at 255.
     */
    public static int aumentarBrillo(int color, float porcentaje) {
        // Moves each channel towards white by the given fraction.
        int r = Color.red(color) + Math.round((255 - Color.red(color)) * porcentaje);
        int g = Color.green(color) + Math.round((255 - Color.green(color)) * porcentaje);
        int b = Color.blue(color) + Math.round((255 - Color.blue(color)) * porcentaje);
        return Color.argb(Color.alpha(color), Math.min(255, r), Math.min(255, g), Math.min(255, b));
    }

    /**
     * Example: 0xFF808080 with 0.2 gives round(128 × 0.8) = 102 per channel; alpha is kept.
     */
    public static int reducirBrillo(int color, float porcentaje) {
        // Moves each channel towards black by the given fraction.
        int r = Math.round(Color.red(color) * (1 - porcentaje));
        int g = Math.round(Color.green(color) * (1 - porcentaje));
        int b = Math.round(Color.blue(color) * (1 - porcentaje));
        return Color.argb(Color.alpha(color), Math.max(0, r), Math.max(0, g), Math.max(0, b));
    }

    public static int colorMainAccent() {
        return MBColorStore.MBColorAccent();
    }

    public static int colorStatus() {
        // mb_color_status, read with the current accent as the second argument.
        return mbstatus(colorMainAccent());
    }

    public static ColorStateList mbColorStateMain() {
        return ColorStateList.valueOf(colorMain());
    }

    public static ColorStateList mbColorStateMessage() {
        return ColorStateList.valueOf(colorMessageText());
    }

    public static ColorStateList mbColorStateAccent() {
        return ColorStateList.valueOf(colorMainAccent());
    }

    /**
     * getCWA replaces the alpha, so the unread tint is the accent at round(0.15 × 255) = 38 of 255
     * opacity. Anything that is not a View is ignored.
     */
    public static void viewSelectBg(Object rowAll) {
        // Rows of unread chats are tinted with the accent; the others take the row colour.
        if (rowAll instanceof View) {
            ((View) rowAll).setBackgroundColor(isUnread ? getCWA(colorMainAccent(), 0.15f) : rowBackground());
        }
    }

    public static void setTextEmojiColor(TextView view) {
        view.setTextColor(colorMessageText());
    }

    /**
     * Walks the tree depth first: ImageViews get the colour filter, nested groups are entered, and
     * other views are left as they are. Example: a row holding a LinearLayout with two ImageViews
     * gets both icons tinted.
     */
    public static void applyImage(ViewGroup res, int accent) {
        // Tints every image under the group.
        for (int i = 0; i < res.getChildCount(); i++) {
            View child = res.getChildAt(i);
            if (child instanceof ImageView) {
                ((ImageView) child).setColorFilter(accent);
            } else if (child instanceof ViewGroup) {
                applyImage((ViewGroup) child, accent);
            }
        }
    }

    public static void UDColor(TextView view, int color) {
        // Text and its compound icons in one colour.
        view.setTextColor(color);
        // mutate gives each drawable its own state, so the tint does not reach other users of the
        // same resource. Empty slots among the four are skipped.
        for (Drawable d : view.getCompoundDrawablesRelative()) {
            if (d != null) {
                d.mutate().setTint(color);
            }
        }
    }

    public static void mb_divider_chat(Object px) {
        // Hides the chat list's dividers when the Hide_div setting is on.
        if (px instanceof View) {
            View view = (View) px;
            // The same view is passed twice, so the posted task sets both its visibility and its
            // background. The task runs later on the view's message queue and reads the setting at
            // that time.
            view.post(new Colors$$ExternalSyntheticLambda0(view, view));
        }
    }

    static void _lambda$mb_divider_chat$0(View view, View alpha2) {
        // While mb_rs is null, the divider is shown.
        boolean hide = AppInitProvider.mb_rs != null && AppInitProvider.mb_rs.getBoolean("Hide_div", false);
        view.setVisibility(hide ? View.GONE : View.VISIBLE);
        // The colour is set whether or not the view is hidden.
        alpha2.setBackgroundColor(bgdivider());
    }

    /**
     * Replaces the alpha rather than scaling it: 0.6 gives round(0.6 × 255) = 153, even for a
     * colour that was already half transparent.
     */
    public static int getCWA(int color, float alpha) {
        // The colour with the given opacity (0 to 1).
        return Color.argb(Math.round(alpha * 255), Color.red(color), Color.green(color), Color.blue(color));
    }

    public static int bgdivider() {
        return MBColorStore.MBColorDivider();
    }

    public static int colorBubbleRight() {
        return MBColorStore.MBBubbleRight();
    }

    public static int colorBubbleLeft() {
        return MBColorStore.MBBubbleLeft();
    }

    public static int colorBubbleRightMessage() {
        // The right bubble's text colour: mb_bubble_right_text, read with white or black,
        // whichever isColorDark picks against the right bubble, as the second argument.
        return AppInitProvider.getPrefString("mb_bubble_right_text", mbsetColor(colorBubbleRight()));
    }

    public static int colorBubbleLeftMessage() {
        return AppInitProvider.getPrefString("mb_bubble_left_text", mbsetColor(colorBubbleLeft()));
    }

    public static int colorBubbleRightDate() {
        // Dates build on the text colour: mb_bubble_right_date is read with the right bubble's
        // text at 60% opacity as the second argument. The left side works the same way.
        return AppInitProvider.getPrefString("mb_bubble_right_date", getCWA(colorBubbleRightMessage(), 0.6f));
    }

    public static int colorBubbleLeftDate() {
        return AppInitProvider.getPrefString("mb_bubble_left_date", getCWA(colorBubbleLeftMessage(), 0.6f));
    }

    public static int endCall() {
        return AppInitProvider.getPrefString("mb_end_call", 0xFFF44336);
    }

    public static GradientDrawable circleBorder(Context context, int fillColor, int borderColor, boolean nad, int bdWh, int rounded) {
        // A rounded shape (an oval when nad is set) with a border of bdWh dp.
        GradientDrawable shape = new GradientDrawable();
        // setCornerRadius shapes only a RECTANGLE, so an oval ignores rounded.
        shape.setShape(nad ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        shape.setColor(fillColor);
        shape.setCornerRadius(rounded);
        // The border width is given in dp. Example: bdWh 2 on a density-3 screen makes round(2 ×
        // 3) = 6 pixels.
        shape.setStroke(Math.round(bdWh * context.getResources().getDisplayMetrics().density), borderColor);
        return shape;
    }

    public static void mbActionMode(final Activity activity) {
        // Paints the action mode bar in the toolbar colour once it is laid out.
        int bar = activity.getResources().getIdentifier("action_mode_bar", "id", activity.getPackageName());
        // getIdentifier returns 0 when the app has no such id, and then nothing is done.
        View actionModeBar = bar == 0 ? null : activity.findViewById(bar);
        if (actionModeBar != null) {
            // The toolbar colour is read now, so a later change does not reach this listener.
            actionModeBar.getViewTreeObserver().addOnGlobalLayoutListener(new Colors$5(actionModeBar, toolbarBackground()));
        }
    }

    public static void applyMenuIcon(ViewGroup popupView, int color) {
        // The tint runs later on the popup's message queue, with the colour fixed at the time of
        // this call.
        popupView.post(new Colors$4(popupView, color));
    }

    public static void mbImageC(ImageView result) {
        result.setColorFilter(titleMain());
    }

    public static void mbTextButton(TextView result) {
        result.setTextColor(mbsetColor(colorMainAccent()));
        // A filled accent button with contrasting text and the shared corner radius.
        bgroundedsimple(result, colorMainAccent(), round100());
    }

    public static void texP(TextView result, Drawable drawable) {
        // The text with the icon before it, both in the title colour.
        drawable.mutate().setTint(titleMain());
        // Puts the icon on the start side at its intrinsic size and clears the other three
        // compound drawables.
        result.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        result.setTextColor(titleMain());
    }

    public static void mbTextButtonOutline(TextView result) {
        result.setTextColor(colorMainAccent());
        // An outline button: transparent fill, a 3-pixel accent stroke, and accent text.
        bgrounded(result, transBack(), round100(), 3, colorMainAccent());
    }

    /**
     * Darkens the colour by 0.2 through reducirBrillo, so the status bar is a shade darker than
     * the toolbar. Example: 0xFF3264C8 becomes red 40, green 80, blue 160.
     */
    public static void testToolbarColor(Activity activity) {
        // Status bar in the toolbar colour.
        activity.getWindow().setStatusBarColor(reducirBrillo(toolbarBackground(), 0.2f));
    }

    /**
     * Replaces any touch listener the view already had.
     */
    public static void jumpView(View root) {
        // A small press animation on touch.
        root.setOnTouchListener(new Colors$3(root));
    }

    public static int mbgA(int color) {
        // The colour at half opacity.
        return getCWA(color, 0.5f);
    }

    public static void initRow(final ViewHolder holder) {
        holder.itemView.setBackgroundColor(rowBackground());
        if (holder.itemView instanceof ViewGroup) {
            // Row icons take the title colour at 60% opacity.
            applyImage((ViewGroup) holder.itemView, titleMainAccent());
        }
    }

    public static void recyBg(View p) {
        p.setBackgroundColor(backgroundMain());
    }

    public static int colorMessageText() {
        // mb_message_text, read with the contrast colour of the main background as the second
        // argument.
        return AppInitProvider.getPrefString("mb_message_text", mbsetColor(backgroundMain()));
    }

    public static int DialogBG() {
        return MBDColor(backgroundMain());
    }

    public static void paintHome(ViewGroup res, boolean finalIsDark) {
        // The home's background, and its icons light on dark or dark on light.
        res.setBackgroundColor(backgroundMain());
        // The icon colour comes from the caller's flag, not from the background set here.
        applyImage(res, finalIsDark ? Color.WHITE : Color.BLACK);
    }

    public static void getIconMainColor(ImageView icon) {
        // Toolbar icons and text are white or black depending on how bright the toolbar colour is.
        icon.setColorFilter(mbsetColor(toolbarBackground()));
    }

    public static void getTextMainColor(TextView text) {
        text.setTextColor(mbsetColor(toolbarBackground()));
    }
}
