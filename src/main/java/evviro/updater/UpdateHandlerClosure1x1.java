package evviro.updater;

import android.content.DialogInterface;

/**
 * Dialog button callback that reaches back to the closure that created it.
 */
public class UpdateHandlerClosure1x1 implements DialogInterface.OnClickListener {
    final UpdateHandlerClosure parent;
    @Override
    public native void onClick(DialogInterface dialogInterface, int i);
    UpdateHandlerClosure1x1(UpdateHandlerClosure updateHandlerClosure) {
        this.parent = updateHandlerClosure;
    }
    public native String getString(String[] strArr);
}
