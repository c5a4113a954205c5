package X;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/** The app's text entry: tells its entry listener when back is pressed while it has the keyboard. */
public class BaseEditText extends AppCompatEditText {
    /** Told of the entry's own events. */
    public interface EntryListener {
        /** Back was pressed while the keyboard was up; true when the listener handled it. */
        boolean onBackPressed();
    }

    public EntryListener entryListener;

    public BaseEditText(Context context) {
        super(context);
    }

    public BaseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the release of back is offered to the listener, before the keyboard sees it; the
        // key-down goes the default way.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && entryListener != null && entryListener.onBackPressed()) {
            return true;
        }
        // Unhandled back, or any other key, gets the default handling.
        return super.onKeyPreIme(keyCode, event);
    }
}
