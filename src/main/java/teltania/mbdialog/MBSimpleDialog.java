package teltania.mbdialog;

import teltania.views.colors.Colors;
import android.graphics.drawable.ColorDrawable;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class MBSimpleDialog extends Dialog {

    public int custom_layout;

    /**
     * The layout is kept in custom_layout and inflated when the dialog is created.
     */
    public MBSimpleDialog(Context context, int layout) {
        super(context);
        this.custom_layout = layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(custom_layout);
        // The layout draws its own rounded box over the dialog colour.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Colors.DialogBG()));
        }
    }
}
