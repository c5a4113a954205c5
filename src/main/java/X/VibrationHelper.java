package X;

import android.content.Context;
import android.os.Vibrator;

/** The app's haptic player on the system vibrator, made on first use. */
public class VibrationHelper {
    /** Gives the {@link HapticPlayer}. */
    public final LazyProvider vibrator;

    public VibrationHelper(Context context) {
        // Falls back to the given context when it has no application context.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The system service is looked up only when the player is first asked for.
        this.vibrator = new LazyProvider(() -> new HapticPlayer((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)));
    }
}
