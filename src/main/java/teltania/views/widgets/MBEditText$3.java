/*
 * Handles the popup's negative button: it only dismisses the popup's dialog when one is present,
 * leaving the saved text untouched and discarding whatever was typed.
 */
package teltania.views.widgets;

import android.view.View;

import teltania.options.conversation.popup.MBEdittext;

class MBEditText$3 implements View.OnClickListener {
    MBEditText owner;
    MBEdittext mbEdittext;

    MBEditText$3(MBEditText owner, MBEdittext mbEdittext) {
        this.owner = owner;
        this.mbEdittext = mbEdittext;
    }

    @Override
    public void onClick(View v) {
        if (mbEdittext.dialog != null) {
            mbEdittext.dialog.dismiss();
        }
    }
}
