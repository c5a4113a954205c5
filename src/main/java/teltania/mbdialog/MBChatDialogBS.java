package teltania.mbdialog;

import android.view.View;

import teltania.mbdialog.mbnewbottom.MBNewBottom;

/**
 * Same listener pattern as the call sheet, used for chat; its empty constructor keeps no state.
 */
public class MBChatDialogBS implements View.OnClickListener, MBNewBottom.OnEventListener {
    

    public MBChatDialogBS() {
        
    }

    
    public native void show();

    @Override
    public native void onClick(View view);

    @Override
    public native void onCancelItemClick(MBNewBottom dialog);

    @Override
    public native void onActionItemClick(MBNewBottom dialog, MBNewBottom.ActionItem item, int position);


}
