package X;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/** Plays short haptic ticks on the device's vibrator. */
public class HapticPlayer {
    public final Vibrator vibrator;

    public HapticPlayer(Vibrator vibrator) {
        this.vibrator = vibrator;
    }

    /** Vibrates for durationMs at amplitude (1-255) when the device has a vibrator. */
    public static void vibrate(HapticPlayer player, int amplitude, long durationMs) {
        // A null vibrator, or hardware without one, makes the call do nothing.
        if (player.vibrator == null || !player.vibrator.hasVibrator()) {
            return;
        }
        // VibrationEffect needs API 26; older devices take only a duration, so amplitude is
        // ignored there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            player.vibrator.vibrate(VibrationEffect.createOneShot(durationMs, amplitude));
        } else {
            player.vibrator.vibrate(durationMs);
        }
    }
}
