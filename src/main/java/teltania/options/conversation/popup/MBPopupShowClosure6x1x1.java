/*
 * A dialog click listener referring back to an MBPopupShowClosure6x1; the constructor leaves that
 * field null, and onClick ignores both of its arguments.
 */
package teltania.options.conversation.popup;

import android.content.DialogInterface;

    class MBPopupShowClosure6x1x1 implements DialogInterface.OnClickListener {
        MBPopupShowClosure6x1 outer;

        MBPopupShowClosure6x1x1(MBPopupShowClosure6x1 resultTask) {
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
        }
    }
