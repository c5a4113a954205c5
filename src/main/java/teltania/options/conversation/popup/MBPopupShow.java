/*
 * A gesture listener and popup-menu item listener for a message text view. Every method either has
 * an empty body or returns a fixed value. The tap callbacks and both static predicates return
 * false, and getTextMessage returns null. The constructor stores neither argument, so
 * mMessageTextTV and mViewGroup stay null. The static fields messageRow, conversationS and text
 * are shared by all instances, and no code here sets them.
 */
package teltania.options.conversation.popup;

import X._88y;

import android.app.Activity;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.lanvedor.Conversation;
import com.lanvedor.TextEmojiLabel;

    public class MBPopupShow extends GestureDetector.SimpleOnGestureListener implements PopupMenuView.OnMenuItemClickListener {
        public TextEmojiLabel mMessageTextTV;
        public Object mViewGroup;
        private boolean isMsgTranslated;

        public static _88y messageRow;
        public static Conversation conversationS;

        public static TextToSpeech text;

        //Para el Texto
        public MBPopupShow(Object viewGroup, TextEmojiLabel textView){
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Returning false leaves the single tap unconsumed; onDoubleTap below does the same
            // for double taps.
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return false;
        }

        public void translateDialog(Conversation messageDetailsUi, _88y fMessage) {
        }

        public void showDlg(Conversation messageDetailsUi, _88y fMessage) {
        }

        @Override
        public void onClickItem(int position) {
        }

        public static boolean getMessageType(_88y mBMessageObj) {
            // false for any message, null included; isFromMe below also returns false in every
            // case.
            return false;
        }

        public static boolean isFromMe(_88y fMessage) {
            return false;
        }

        public static void shareText(Context ctx, String text) {
        }

        public String getTextMessage(_88y fMessage) {
            // null whatever message is passed.
            return null;
        }

        public void mbca() {
        }

        public void mbcopyselect() {
        }

        public void mbforedit() {
        }

        public void mbtts(){
        }

        public static void getRequest(Activity activity, String message){
        }

        public void mbReplyWithAI(Activity act, _88y fMessage) {
        }

        public void newDialog(Context contextForTheme, View view) {
        }

    }
