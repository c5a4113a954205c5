/*
 * Bottom sheet for the status tab: over AppInitProvider's current activity it offers a photo
 * status or splitting a long video. The second choice calls statusSplitter. Its explanation dialog
 * leads through MBStatusDialogBSClosure to a video picker whose result returns to that activity.
 */
package teltania.mbdialog;

import teltania.ho.AppInitProvider;
import android.provider.MediaStore;
import android.content.Intent;
import android.app.AlertDialog;
import android.app.Activity;
import android.view.View;

import teltania.mbdialog.mbnewbottom.MBNewBottom;

public class MBStatusDialogBS implements View.OnClickListener, MBNewBottom.OnEventListener {
    
    public MBStatusDialogBS() {
        
    }

    
    public void show() {
        // The updates tab's sheet, over the activity in front.
        Activity activity = AppInitProvider.mbActivity;
        // With no activity recorded yet, a tap does nothing.
        if (activity == null) {
            return;
        }
        MBNewBottom bottom = new MBNewBottom(activity);
        bottom.setTitle("Status");
        bottom.addAction("Photo status");
        bottom.addAction("Split a long video");
        bottom.setEventListener(this);
        bottom.show();
    }

    @Override
    public void onClick(View view) {
        show();
    }

    @Override
    public void onCancelItemClick(MBNewBottom dialog) {
        // Nothing to undo: the sheet closes itself.
    }

    @Override
    public void onActionItemClick(MBNewBottom dialog, MBNewBottom.ActionItem item, int position) {
        // The sheet is closed first, since a row tap alone leaves it open.
        dialog.dismiss();
        // Uses the sheet's owner activity when one is set, else whichever activity is in front
        // now.
        Activity activity = dialog.getOwnerActivity() != null ? dialog.getOwnerActivity() : AppInitProvider.mbActivity;
        // Position 0 is "Photo status" and 1 is "Split a long video", in addAction order.
        if (position == 0) {
            activity.startActivity(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        } else if (position == 1) {
            statusSplitter(activity);
        }
    }
    
    /**
     * Static, so it can be reached without a sheet; only OK continues to the picker, and Cancel
     * just closes.
     */
    public static void statusSplitter(Activity activity) {
        // A status video is cut into 30-second parts: explain, then let the user pick the video.
        new AlertDialog.Builder(activity)
                .setTitle("Split a long video")
                .setMessage("Pick a video: it is posted as parts of 30 seconds each.")
                .setPositiveButton(android.R.string.ok, new MBStatusDialogBSClosure(activity))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
