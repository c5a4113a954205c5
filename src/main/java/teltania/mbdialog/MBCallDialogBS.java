/*
 * Bottom sheet for the calls tab: a click on the view it listens to builds an MBNewBottom with one
 * action over AppInitProvider's current activity. Picking that action opens the dialer.
 */
package teltania.mbdialog;

import teltania.ho.AppInitProvider;
import android.content.Intent;
import android.app.Activity;
import android.view.View;

import teltania.mbdialog.mbnewbottom.MBNewBottom;

public class MBCallDialogBS implements View.OnClickListener, MBNewBottom.OnEventListener {
    public MBCallDialogBS() {}
    public void show() {
        // The calls tab's sheet, over the activity in front.
        Activity activity = AppInitProvider.mbActivity;
        // With no activity recorded yet, a tap does nothing.
        if (activity == null) {
            return;
        }
        MBNewBottom bottom = new MBNewBottom(activity);
        bottom.setTitle("Calls");
        bottom.addAction("Call a number");
        bottom.setEventListener(this);
        bottom.show();
    }
    @Override
    public void onClick(View view) {
        show();
    }
    @Override
    public void onCancelItemClick(MBNewBottom bottom) {
        // Nothing to undo: the sheet closes itself.
    }
    @Override
    public void onActionItemClick(MBNewBottom bottom, MBNewBottom.ActionItem actionItem, int position) {
        // The sheet stays open on a row tap unless told otherwise, so the listener dismisses it
        // first.
        bottom.dismiss();
        if (position == 0) {
            // ACTION_DIAL with no number opens the dialer empty.
            bottom.getContext().startActivity(new Intent(Intent.ACTION_DIAL));
        }
    }
}
