package teltania.options.settings;

import teltania.mbdialog.mbnewbottom.MBNewBottom;

/**
 * index is the position of the chosen action item, and cancelling arrives through its own
 * callback.
 */
class MBGeneralSettings$4 implements MBNewBottom.OnEventListener {
    MBGeneralSettings$4(MBGeneralSettings mBGeneralSettings) {
        this.this$0 = mBGeneralSettings;
    }

    @Override
    public native void onActionItemClick(MBNewBottom dialog, MBNewBottom.ActionItem item, int index);

    @Override
    public native void onCancelItemClick(MBNewBottom dialog);

    MBGeneralSettings this$0;
}
