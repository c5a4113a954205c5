package teltania.mbdialog;

import android.view.View;

import teltania.mbdialog.mbnewbottom.MBNewBottom;

/**
 * Listens both for view clicks and for the events of an MBNewBottom sheet; all of its behaviour is
 * native.
 */
public class MBCallDialogBS implements View.OnClickListener, MBNewBottom.OnEventListener {
    public MBCallDialogBS() {}
    public native void show();
    @Override
    public native void onClick(View view);
    @Override
    public native void onCancelItemClick(MBNewBottom bottom);
    @Override
    public native void onActionItemClick(MBNewBottom bottom, MBNewBottom.ActionItem actionItem, int position);
}
