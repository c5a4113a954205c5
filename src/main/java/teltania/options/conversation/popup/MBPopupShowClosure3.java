/*
 * A click listener with MBEdittext and MBPopupShow fields; the constructor assigns neither, and
 * onClick does nothing.
 */
package teltania.options.conversation.popup;

import android.view.View;

    class MBPopupShowClosure3 implements View.OnClickListener {
        MBEdittext mbEdittext;
        MBPopupShow outer;

        MBPopupShowClosure3(MBPopupShow mBPopupShow, MBEdittext mBEdittext) {
        }

        @Override
        public void onClick(View view) {
        }
    }
