/*
 * Handles the popup's positive button: the current input text is saved synchronously under the
 * row's key, then the popup's dialog is dismissed if it exists. Saving happens even when the text
 * is empty.
 */
package teltania.views.widgets;

import android.content.Context;
import android.view.View;

import teltania.options.conversation.popup.MBEdittext;

class MBEditText$2 implements View.OnClickListener {
    MBEditText owner;
    Context context;
    MBEdittext mbEdittext;

    MBEditText$2(MBEditText owner, Context context, MBEdittext mbEdittext) {
        this.owner = owner;
        this.context = context;
        this.mbEdittext = mbEdittext;
    }

    @Override
    public void onClick(View v) {
        MBEditText.storeText(owner, mbEdittext.mbInput.getText().toString());
        if (mbEdittext.dialog != null) {
            mbEdittext.dialog.dismiss();
        }
    }
}
