package teltania.views.colors;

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

/**
 * Static theme helpers. Except for isUnread, every member is a native method, so callers depend on
 * these signatures only.
 */
public class Colors {
    /**
     * A single mutable static shared by every caller rather than per row. It starts false.
     */
    public static boolean isUnread = false;

    public static native void bgRippleColor(View v, int color);

    public static native int transBack();

    public static native int toolbarBackground();

    public static native int systemFullDialogStyle();

    public static native int systemDialogStyle();

    public static native Context systemStyleContext(Context context);

    public static native int rowBackground();

    public static native int round100();

    public static native void bgroundedsimple(View v, int rgbColor, int r100);

    /**
     * Takes the same color and r100 as bgroundedsimple, plus the ints bord and border.
     */
    public static native void bgrounded(View v, int rgbColor, int r100, int bord, int border);

    public static native int setColorLinks(int c);

    public static native int mbcolortheme();

    public static native void mbmentcolor(View rawdata);

    public static native int colorSeenTick();

    public static native int colorUnSeenTick();

    public static native int titleMain();

    public static native int titleMainAccent();

    public static native int MBDColor(int dlg);

    public static native int MBDUColor(int dlg);

    public static native int backgroundMain();

    public static native int mbaccent(int accent);

    public static native int mbstatus(int status);

    /**
     * Two overloads: one takes the color as a String, the other as a packed int.
     */
    public static native boolean isColorDark(String color);

    public static native boolean isColorDark(int color);

    /**
     * Separate from isColorDark(int) and takes the same packed int.
     */
    public static native boolean isColorDark80(int color);

    public static native int colorMain();

    public static native int mbsetColor(int color);

    public static native int mbsetColorBK(int toolbar);

    public static native Drawable addMarginToDrawable(Drawable drawable, int margin);

    /**
     * Paired with reducirBrillo. Both take a packed color int and a float.
     */
    public static native int aumentarBrillo(int color, float porcentaje);

    public static native int reducirBrillo(int color, float porcentaje);

    public static native int colorMainAccent();

    public static native int colorStatus();

    public static native ColorStateList mbColorStateMain();

    public static native ColorStateList mbColorStateMessage();

    public static native ColorStateList mbColorStateAccent();

    /**
     * Takes Object rather than View, so any type can be passed through.
     */
    public static native void viewSelectBg(Object rowAll);

    public static native void setTextEmojiColor(TextView view);

    public static native void applyImage(ViewGroup res, int accent);

    public static native void UDColor(TextView view, int color);

    /**
     * Takes Object rather than View, like viewSelectBg.
     */
    public static native void mb_divider_chat(Object px);

    static native void _lambda$mb_divider_chat$0(View view, View alpha2);

    public static native int getCWA(int color, float alpha);

    public static native int bgdivider();

    public static native int colorBubbleRight();

    public static native int colorBubbleLeft();

    public static native int colorBubbleRightMessage();

    public static native int colorBubbleLeftMessage();

    public static native int colorBubbleRightDate();

    public static native int colorBubbleLeftDate();

    public static native int endCall();

    /**
     * Takes fill and border colors plus bdWh, rounded and the flag nad, and returns a new
     * GradientDrawable.
     */
    public static native GradientDrawable circleBorder(Context context, int fillColor, int borderColor, boolean nad, int bdWh, int rounded);

    public static native void mbActionMode(final Activity activity);

    public static native void applyMenuIcon(ViewGroup popupView, int color);

    public static native void mbImageC(ImageView result);

    public static native void mbTextButton(TextView result);

    public static native void texP(TextView result, Drawable drawable);

    public static native void mbTextButtonOutline(TextView result);

    public static native void testToolbarColor(Activity activity);

    public static native void jumpView(View root);

    public static native int mbgA(int color);

    /**
     * The holder is final, so it can be captured by code that runs later.
     */
    public static native void initRow(final ViewHolder holder);

    public static native void recyBg(View p);

    public static native int colorMessageText();

    public static native int DialogBG();

    public static native void paintHome(ViewGroup res, boolean finalIsDark);

    public static native void getIconMainColor(ImageView icon);

    public static native void getTextMainColor(TextView text);
}
