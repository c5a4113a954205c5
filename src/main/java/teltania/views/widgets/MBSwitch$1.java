/*
 * Click listener for the whole switch row: it flips the switch's checked state, which in turn
 * fires the checked-change listener that saves it.
 */
package teltania.views.widgets;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

class MBSwitch$1 implements View.OnClickListener {
    MBSwitch owner;

    MBSwitch$1(MBSwitch owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        SwitchCompat mbSwitch = MBSwitch.switchOf(owner);
        mbSwitch.setChecked(!mbSwitch.isChecked());
    }
}
