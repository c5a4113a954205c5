/*
 * A long-click listener with activity and edit-text fields; the constructor stores neither
 * argument, and onLongClick returns false, which leaves the long click unconsumed.
 */
package teltania.options.conversation;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

    class MBConvoStylesClosure implements View.OnLongClickListener {
        Activity act;
        EditText entryText;

        MBConvoStylesClosure(Activity activity, EditText editText) {
        }

        @Override
        public boolean onLongClick(View view) {
            return false;
        }
    }
