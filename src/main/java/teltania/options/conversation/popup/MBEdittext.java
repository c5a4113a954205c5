/*
 * A Dialog built in code that asks for one line of input. It shows a title, an optional message,
 * an EditText, and Cancel and OK text buttons right-aligned beneath. Both constructors call build
 * before any setter, so the setters can rely on the views existing. The caller reads the typed
 * value with getTextEditText. Cancel dismisses the dialog unless it is given its own listener. The
 * views are also exposed under mb-prefixed aliases, and the dialog field is non-null only while
 * the dialog is shown.
 */
package teltania.options.conversation.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import teltania.views.colors.Colors;

    public class MBEdittext extends Dialog {

        public View.OnClickListener positiveClickListener;
        public View.OnClickListener negativeClickListener;
        public String title;
        public String message;
        public String defaultText;
        public TextView titleTextView;
        public TextView messageTextView;
        public TextView positiveButton;
        public TextView negativeButton;

        /**
         * Static, so it holds the input of the most recently built instance across all instances;
         * mbInput holds this instance's own input.
         */
        public static EditText editText;

        /** The same views under the names the settings rows use; dialog is this dialog once shown. */
        public TextView mbTitle;
        public TextView mbMessage;
        public EditText mbInput;
        public TextView mbButtonPositive;
        public TextView mbButtonNegative;
        public Dialog dialog;

        /** The dialog's background: the theme's dialog colour. */
        public int bgedi() {
            return Colors.DialogBG();
        }

        public MBEdittext(Context context) {
            super(context);
            build(context);
        }

        public MBEdittext(Context context, String title, String message, String defaultText, View.OnClickListener positiveClickListener, View.OnClickListener negativeClickListener) {
            super(context);
            this.title = title;
            this.message = message;
            this.defaultText = defaultText;
            this.positiveClickListener = positiveClickListener;
            this.negativeClickListener = negativeClickListener;
            build(context);
            // Resolves to the String overload below, which writes the built title view, not the
            // window title.
            setTitle(title);
            setMessage(message);
            // A null defaultText leaves the input empty.
            setTextEditText(defaultText);
            setPositiveButtonClickListener(positiveClickListener);
            // A null listener restores the dismiss-only Cancel.
            setNegativeButtonClickListener(negativeClickListener);
        }

        /** A title, a message, the input, then Cancel and OK side by side. */
        private void build(Context context) {
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            // setPadding takes raw pixels, not dp.
            root.setPadding(40, 40, 40, 20);
            root.setBackgroundColor(bgedi());
            titleTextView = new TextView(context);
            titleTextView.setTextSize(18);
            titleTextView.setTextColor(Colors.MBDUColor(bgedi()));
            messageTextView = new TextView(context);
            messageTextView.setTextColor(Colors.getCWA(Colors.MBDUColor(bgedi()), 0.7f));
            editText = new EditText(context);
            editText.setTextColor(Colors.MBDUColor(bgedi()));
            LinearLayout buttons = new LinearLayout(context);
            // END right-aligns the buttons in a left-to-right layout.
            buttons.setGravity(Gravity.END);
            negativeButton = new TextView(context);
            negativeButton.setText(android.R.string.cancel);
            negativeButton.setPadding(30, 30, 30, 30);
            negativeButton.setTextColor(Colors.colorMainAccent());
            positiveButton = new TextView(context);
            positiveButton.setText(android.R.string.ok);
            positiveButton.setPadding(30, 30, 30, 30);
            positiveButton.setTextColor(Colors.colorMainAccent());
            // Cancel is added before OK, so OK sits rightmost.
            buttons.addView(negativeButton);
            buttons.addView(positiveButton);
            root.addView(titleTextView);
            root.addView(messageTextView);
            root.addView(editText);
            root.addView(buttons);
            setContentView(root);
            mbTitle = titleTextView;
            mbMessage = messageTextView;
            mbInput = editText;
            mbButtonPositive = positiveButton;
            mbButtonNegative = negativeButton;
            // Without a listener of its own, Cancel just closes the dialog.
            negativeButton.setOnClickListener(v -> dismiss());
        }

        public void setMessage(String message) {
            this.message = message;
            messageTextView.setText(message);
            // Hidden for a null or empty message, so the title then sits directly above the input.
            messageTextView.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
        }

        public void setTitle(String title) {
            this.title = title;
            titleTextView.setText(title);
        }

        public void setTitlePositive(String title){
            positiveButton.setText(title);
        }

        public void setTitleNegative(String title){
            negativeButton.setText(title);
        }

        public void setPositiveButtonClickListener(View.OnClickListener listener) {
            positiveClickListener = listener;
            // OK never closes the dialog by itself; the listener must call dismiss. A null
            // listener makes a tap on OK do nothing.
            positiveButton.setOnClickListener(listener);
        }

        public void setNegativeButtonClickListener(View.OnClickListener listener) {
            negativeClickListener = listener;
            negativeButton.setOnClickListener(listener != null ? listener : v -> dismiss());
        }

        public void setTextEditText(String text) {
            // Writes this instance's input, not the static editText.
            mbInput.setText(text);
        }

        @Override
        public void show() {
            // Set before showing and cleared after dismissing, so dialog is non-null only in
            // between.
            dialog = this;
            super.show();
        }

        @Override
        public void dismiss() {
            super.dismiss();
            dialog = null;
        }


        public String getTextEditText() {
            // Returns the raw text, untrimmed, or an empty string when nothing was typed.
            return mbInput.getText().toString();
        }

    }
