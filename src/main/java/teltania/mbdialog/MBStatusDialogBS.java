package teltania.mbdialog;

import android.app.Activity;
import android.view.View;

import teltania.mbdialog.mbnewbottom.MBNewBottom;

/**
 * Status bottom sheet listener; statusSplitter is static and takes the activity it acts on.
 */
public class MBStatusDialogBS implements View.OnClickListener, MBNewBottom.OnEventListener {
    
    public MBStatusDialogBS() {
        
    }

    
    public native void show();

    @Override
    public native void onClick(View view);

    @Override
    public native void onCancelItemClick(MBNewBottom dialog);

    @Override
    public native void onActionItemClick(MBNewBottom dialog, MBNewBottom.ActionItem item, int position);
    
    public static native void statusSplitter(Activity activity);
}
