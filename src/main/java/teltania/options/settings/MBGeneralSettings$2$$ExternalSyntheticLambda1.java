/*
 * Radio-group listener that forwards each change of the checked button to
 * MBGeneralSettings$2._lambda$onClick$1, which reruns the preview update so the current bar colour
 * applies to the newly chosen target.
 */
package teltania.options.settings;

import android.widget.RadioGroup;

public final /* synthetic */ class MBGeneralSettings$2$$ExternalSyntheticLambda1 implements RadioGroup.OnCheckedChangeListener {
    public /* synthetic */ Runnable f$0;

    public /* synthetic */ MBGeneralSettings$2$$ExternalSyntheticLambda1(Runnable runnable) {
        this.f$0 = runnable;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        MBGeneralSettings$2._lambda$onClick$1(f$0, radioGroup, checkedId);
    }
}
