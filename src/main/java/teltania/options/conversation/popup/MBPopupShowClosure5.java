/*
 * A dialog button listener that captures three radio groups, a message string and an activity,
 * each assigned once in the constructor. onClick has an empty body, so none of the selections is
 * read.
 */
package teltania.options.conversation.popup;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.RadioGroup;

    class MBPopupShowClosure5 implements DialogInterface.OnClickListener {
        final MBPopupShow outer;
        final RadioGroup radioGroupLongitud;
        final RadioGroup radioGroupReplyTo;
        final RadioGroup radioGroupEstilo;
        final String message;
        final Activity activity;

        /**
         * The radio groups map by position: the first to radioGroupLongitud, the second to
         * radioGroupReplyTo, the third to radioGroupEstilo. Passing them in another order swaps
         * their roles.
         */
        MBPopupShowClosure5(final MBPopupShow mBPopupShow, final RadioGroup radioGroup, final RadioGroup radioGroup2, final RadioGroup radioGroup3, final String s, final Activity activity) {
            this.outer = mBPopupShow;
            this.radioGroupLongitud = radioGroup;
            this.radioGroupReplyTo = radioGroup2;
            this.radioGroupEstilo = radioGroup3;
            this.message = s;
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
        }
    }
