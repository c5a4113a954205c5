package teltania.mbdialog;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Dialog click callback that keeps the activity it was created with.
 */
class MBStatusDialogBSClosure implements DialogInterface.OnClickListener { 
Activity activity;
MBStatusDialogBSClosure(Activity paramActivity) {
        this.activity = paramActivity;
}

@Override
public native void onClick(DialogInterface paramDialogInterface, int paramInt);

}
