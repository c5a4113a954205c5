package X;

import android.content.Context;
import android.content.Intent;

import com.lanvedor.interopui.setting.InteropReachNotificationSettingsActivity;

/** Makes the intents of the interop chats screens. */
public class IntentFactory {

    /** The interop chats settings screen. */
    public static Intent createSettingsIntent(Context context) {
        // Explicit intent: it names the activity class, so no intent filter is matched to resolve
        // it.
        return new Intent(context, InteropReachNotificationSettingsActivity.class);
    }
}
