package teltania.mbdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class MBSimpleDialog extends Dialog {

    public int custom_layout;

    /**
     * Neither argument is stored by this constructor; custom_layout stays 0 until something sets
     * it.
     */
    public MBSimpleDialog(Context context, int layout) {
        super(context);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
