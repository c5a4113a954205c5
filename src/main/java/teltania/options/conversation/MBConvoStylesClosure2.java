/*
 * A click listener that captures two text-input fields, a switch, an edit text, the activity and a
 * dialog. Each is assigned once in the constructor and is final after that. onClick has an empty
 * body, so a click reads none of them.
 */
package teltania.options.conversation;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textfield.TextInputEditText;

    class MBConvoStylesClosure2 implements View.OnClickListener {
        final TextInputEditText dialogEditTextMessage, dialogEditTextCount;
        final SwitchCompat dialogSwitchSpeed;
        final EditText editText;
        final Activity activity;
        final Dialog dialog;

        /**
         * Order matters: the first TextInputEditText becomes the message field and the second the
         * count field, so swapping them at the call site swaps their roles.
         */
        MBConvoStylesClosure2(final TextInputEditText textInputEditText, final TextInputEditText textInputEditText1, final SwitchCompat switchCompat, final EditText editText, final Activity activity, final Dialog dialog) {
            this.dialogEditTextMessage = textInputEditText;
            this.dialogEditTextCount = textInputEditText1;
            this.dialogSwitchSpeed = switchCompat;
            this.editText = editText;
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
        }
    }
