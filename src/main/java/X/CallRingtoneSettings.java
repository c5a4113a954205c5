package X;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;

/** Which ringtone a call plays: the device's ringtone (service 67766). */
public class CallRingtoneSettings {
    public final Context context;

    public CallRingtoneSettings(Context context) {
        this.context = context;
    }

    /** The ringtone uri for the call with the chat; null when the device has none. Never suspends. */
    public Object getRingtoneUri(CallInfo callInfo, ChatInfo chatInfo, kotlin.coroutines.Continuation<?> continuation) {
        // Reads the device's ringtone setting; callInfo and chatInfo do not affect the result.
        Uri uri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
        // Falls back to the system default uri, so the value returned is never null.
        return uri != null ? uri : android.provider.Settings.System.DEFAULT_RINGTONE_URI;
    }
}
