/*
 * Checked-change listener for the switch row: every change of the switch's state, whether from a
 * tap or from setChecked, is forwarded to the owning row, which saves it.
 */
package teltania.views.widgets;

import android.widget.CompoundButton;

public final class MBSwitch$$ExternalSyntheticLambda0 implements CompoundButton.OnCheckedChangeListener {
    public MBSwitch owner;

    public MBSwitch$$ExternalSyntheticLambda0(MBSwitch owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MBSwitch.handleCheckedChanged(this.owner, compoundButton, isChecked);
    }
}
