/*
 * A click listener holding MBEdittext and MBPopupShow references that stay null; a click has no
 * effect.
 */
package teltania.options.conversation.popup;

import android.view.View;

    class MBPopupShowClosure4 implements View.OnClickListener {
        MBEdittext mbEdittext;
        MBPopupShow outer;

        MBPopupShowClosure4(MBPopupShow mBPopupShow, MBEdittext mBEdittext) {
        }

        @Override
        public void onClick(View view) {
        }
    }
