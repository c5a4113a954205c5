/*
 * init takes an activity, a message and its text label, and has an empty body, so calling it has
 * no effect.
 */
package teltania.options.conversation.popup;

import X._88y;
import X._8q2;

import com.lanvedor.TextEmojiLabel;

    public class MBPopup {

        public static void init(_8q2 activity, _88y fmessage, TextEmojiLabel messageTextView) {
        }

    }
