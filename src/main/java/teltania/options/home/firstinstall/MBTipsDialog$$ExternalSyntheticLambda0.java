/*
 * Runnable that carries the activity and, when run, passes it to
 * MBTipsDialog._lambda$mbcalldialog$0; mbcalldialog posts it to the decor view.
 */
package teltania.options.home.firstinstall;

import android.app.Activity;

public final /* synthetic */ class MBTipsDialog$$ExternalSyntheticLambda0 implements Runnable {
    public /* synthetic */ Activity f$0;

    public /* synthetic */ MBTipsDialog$$ExternalSyntheticLambda0(Activity activity) {
        this.f$0 = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MBTipsDialog._lambda$mbcalldialog$0(f$0);
    }
}
