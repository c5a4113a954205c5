package teltania.options.conversation.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

        public static EditText editText;

        public int bgedi() {
            return 0;
        }

        public MBEdittext(Context context) {
            super(context);
        }

        public MBEdittext(Context context, String title, String message, String defaultText, View.OnClickListener positiveClickListener, View.OnClickListener negativeClickListener) {
            super(context);
            this.title = title;
            this.message = message;
            this.defaultText = defaultText;
            this.positiveClickListener = positiveClickListener;
            this.negativeClickListener = negativeClickListener;
        }

        public void setMessage(String message) {
        }

        public void setTitle(String title) {
        }

        public void setTitlePositive(String title){
        }

        public void setTitleNegative(String title){
        }

        public void setPositiveButtonClickListener(View.OnClickListener listener) {
        }

        public void setNegativeButtonClickListener(View.OnClickListener listener) {
        }

        public void setTextEditText(String text) {
        }

        @Override
        public void show() {
        }

        @Override
        public void dismiss() {
        }


        public String getTextEditText() {
            return null;
        }

    }
