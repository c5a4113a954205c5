package app.payments.transactiondetails;

import android.content.Context;
import android.content.Intent;

/** Says whether some installed app can handle an intent. */
public class IntentChecker {
    public final Context context;

    public IntentChecker(Context context) {
        this.context = context;
    }

    public boolean canResolve(Intent intent) {
        // The result is null when no installed activity matches the intent.
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
