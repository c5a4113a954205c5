/*
 * Builds a dark alert dialog in code: a vertical layout holds a centred title and message, then
 * one text button per addButton call, each added below the previous one. The setters return the
 * dialog so calls can be chained before show(). Colours come from the Colors helpers once, at
 * construction.
 */
package teltania.mbdialog.mbdialogios;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import teltania.views.colors.Colors;

/** A dark, iOS-styled alert: a title, a message and a stack of buttons, each with its own listener. */
public class iOSDark extends Dialog {
    private final LinearLayout root;
    private final TextView titleView;
    private final TextView messageView;

    public iOSDark(Context context) {
        super(context);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Padding values are raw pixels, not dp, so the spacing looks smaller on denser screens.
        root.setPadding(32, 32, 32, 16);
        root.setBackgroundColor(Colors.DialogBG());
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Colors.titleMain());
        // The size is in sp, the TextView default unit.
        titleView.setTextSize(17);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextColor(Colors.titleMainAccent());
        root.addView(titleView);
        root.addView(messageView);
        setContentView(root);
    }

    public iOSDark setTitleText(String title) {
        titleView.setText(title);
        return this;
    }

    public iOSDark setMessageText(String message) {
        messageView.setText(message);
        return this;
    }

    public TextView getTitleView() {
        return titleView;
    }

    /** Adds a button under the message; a tap hands this dialog to the listener. */
    public TextView addButton(String text, iOSDarkClickListener listener) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, 24, 0, 24);
        button.setTextColor(Colors.colorMainAccent());
        // The lambda captures this dialog so the listener can dismiss it; a tap does not close the
        // dialog by itself.
        button.setOnClickListener(v -> listener.onClick(this));
        root.addView(button);
        return button;
    }
}
