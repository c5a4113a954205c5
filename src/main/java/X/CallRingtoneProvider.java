package X;

import android.content.Context;

/** Loads the ringtones calls play (Android's RingtoneManager), off the main thread (service 67765). */
public class CallRingtoneProvider {
    /**
     * The context RingtoneManager loads every ringtone with.
     */
    public final Context context;
    /** Where ringtones are loaded: the io dispatcher. */
    public final kotlin.coroutines.CoroutineContext dispatcher = kotlinx.coroutines.Dispatchers.getIO();

    public CallRingtoneProvider(Context context) {
        this.context = context;
    }
}
