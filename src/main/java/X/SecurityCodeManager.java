package X;

import android.app.Activity;
import android.content.Intent;

import com.lanvedor.jid.UserJid;
import com.pelnerio.IdentityVerificationActivity;

/** Shows the security code that verifies a contact's encryption (the verification screen). */
public class SecurityCodeManager {
    /** Opens the verification screen of the user. */
    public void showSecurityCode(Activity activity, UserJid jid) {
        // The user goes in the "jid" extra as its raw string, not as the jid object.
        activity.startActivity(new Intent(activity, IdentityVerificationActivity.class).putExtra("jid", jid.getRawString()));
    }
}
