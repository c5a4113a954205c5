package teltania.mbdialog;

import android.content.Intent;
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
public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    // Opens the video picker; the chosen video comes back to the activity.
    Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("video/*");
    activity.startActivityForResult(Intent.createChooser(pick, null), 30);
}

}
