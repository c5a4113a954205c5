package X;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/** Turns a text view's whole text into one link that runs a click listener. */
public final class TextLinkHelper {
    private TextLinkHelper() {
    }

    /** Call after the text is set: the text becomes a link, and a tap on it runs listener. */
    public static void setLinkClick(TextView textView, View.OnClickListener listener) {
        // Copies the text the view holds now, so set the text first; text set afterwards gets no
        // link.
        SpannableString text = new SpannableString(textView.getText());
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }
        }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
        // Without LinkMovementMethod the ClickableSpan receives no taps and the link does nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
