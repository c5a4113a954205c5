package X;

import android.content.Context;
import android.content.Intent;

import com.lanvedor.home.ui.HomeActivity;

/** Intents to the program's screens. */
public final class WaIntents {
    private WaIntents() {
    }

    /**
     * The screen registration goes on to once the phone number is verified and the age granted:
     * the home screen. newTask starts it as a new task (clearing the registration screens).
     */
    public static Intent A1u(Context context, boolean newTask) {
        Intent intent = new Intent(context, HomeActivity.class);
        if (newTask) {
            // CLEAR_TASK only takes effect together with NEW_TASK; with both, Back from home
            // leaves the app instead of returning to registration.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }
}
