package app.payments.transactiondetails;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens the links of status ads: an app's intent, or a web address in the browser. */
public class LinkLauncher {
    public void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public void openUri(Context context, Uri uri) {
        // Any installed app that handles the address may open it.
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
