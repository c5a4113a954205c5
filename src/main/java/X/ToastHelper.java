package X;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Shows toasts from any thread (they are posted to the main thread). */
public class ToastHelper {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public ToastHelper(Context context) {
        // Application context, so a helper kept past an activity's end does not keep that activity
        // alive.
        this.context = context.getApplicationContext();
    }

    /** Shows the text for the duration (Toast.LENGTH_SHORT or LENGTH_LONG). */
    public void A0I(String text, int duration) {
        // Posted even when already on the main thread, so the toast shows after the current
        // message finishes.
        main.post(() -> Toast.makeText(context, text, duration).show());
    }

    /** Shows the string resource for the duration. */
    public void A0A(int textRes, int duration) {
        // The string is resolved on the calling thread.
        A0I(context.getString(textRes), duration);
    }

    /** Shows the text resource for the duration (0 short, 1 long). */
    public void showMessage(int textRes, int duration) {
        A0A(textRes, duration);
    }
}
