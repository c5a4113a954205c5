/*
 * Keeps a static colour map, a Drawable and an int; no code here writes to them. The static
 * initializer calls mapC, which has an empty body, so colorMap is still empty after the class
 * loads. Every method either has an empty body or returns a fixed 0 or null. Callers therefore get
 * back no drawable, colour list, style string or resource id, and must handle null.
 */
package teltania.options.conversation;

import X._88y;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lanvedor.TextEmojiLabel;

import java.util.HashMap;
import java.util.Map;

    public class MBConvoStyles {
        public static Drawable g;
        public static int newColor;

        /* Mapa De Color */
        public static final Map<Integer, Integer> colorMap = new HashMap<>();

        static {
            // Runs once, when the class is first initialised, before any static method here is
            // used.
            mapC();
        }

        public static void mapC() {
        }

        /**
         * Returns 0 for any input; as an ARGB int, 0 is fully transparent.
         */
        public static int mbNewCC(int oldColor) {
            return 0;
        }

        public static void mbEntryDesign(Activity activity) {
        }

        public static void mbBubbleColor(Drawable drawable, int oldColor) {
        }

        public static void setMessageTextColor(_88y message, TextEmojiLabel text) {
        }

        public static void sendMessage(String message, EditText editText, ImageButton sendButton) {
        }

        public static void showBombDialog(Activity activity, EditText editText) {
        }

        private static void sendMessageRepeatedly(String message, int count, EditText editText, ImageButton sendButton, long delayMillis) {
        }

        // Gives the repeat-send runnable access to the private sender
        static void access$000(String message, int count, EditText editText, ImageButton sendButton, long delayMillis) {
            sendMessageRepeatedly(message, count, editText, sendButton, delayMillis);
        }


        public static void setDateTextColor(_88y message, TextView text) {
        }

        /**
         * Returns null whatever the context or selection flag; the outgoing variant below and
         * getBubbleDrawable do the same.
         */
        public static Drawable getIncomingBubble(Context context, boolean isSelected) {
          return null;
        }

        public static Drawable getOutgoingBubble(Context context, boolean isSelected) {
            return null;
        }

        public static Drawable getBubbleDrawable(Context context, int bubbleColor) {
            return null;
        }

        public static ColorStateList getColorStateList() {
            return null;
        }

        public static String getBubbleStyle() {
          return null;
        }

        /**
         * Returns 0 for every version and style pair, and 0 is not a valid Android resource id.
         */
        public static int getBubbleResource(int version, int bubbleStyle) {
            return 0;
        }

        /**
         * An overload of the no-argument getBubbleStyle; it returns null rather than the drawable
         * passed in.
         */
        public static Drawable getBubbleStyle(int bubbleNew, Drawable drawable) {
            return null;
        }

        public static Drawable checkEntryBK(Object object, int bubbleNew, Drawable drawable) {
            return null;
        }
    }
