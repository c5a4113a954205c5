package X;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's controls over the messages of businesses, kept on the device by business jid:
 * blocked, messages stopped, and marked "not interested".
 */
public class UserControlRepository {
    private final SharedPreferences prefs;

    public UserControlRepository(Context context) {
        // The application context, so the repository does not keep a screen alive.
        this.prefs = context.getApplicationContext().getSharedPreferences("user_control", Context.MODE_PRIVATE);
    }

    public boolean isBlocked(String jid) {
        // An unknown jid reads false; each control has its own key prefix, e.g. "blocked/" plus
        // the jid.
        return prefs.getBoolean("blocked/" + jid, false);
    }

    public void setBlocked(String jid, boolean blocked) {
        // apply saves in the background, but a read right after already sees the new value.
        prefs.edit().putBoolean("blocked/" + jid, blocked).apply();
    }

    public boolean isMessagesStopped(String jid) {
        return prefs.getBoolean("stopped/" + jid, false);
    }

    public void setMessagesStopped(String jid, boolean stopped) {
        prefs.edit().putBoolean("stopped/" + jid, stopped).apply();
    }

    public boolean isNotInterested(String jid) {
        return prefs.getBoolean("not_interested/" + jid, false);
    }

    public void setNotInterested(String jid, boolean notInterested) {
        prefs.edit().putBoolean("not_interested/" + jid, notInterested).apply();
    }

    /** Records the user's last action on a business's sheet (null: dismissed without one). */
    public static void record(UserControlRepository repository, com.lanvedor.jid.UserJid jid, String action) {
        // The key uses the jid's toString, and a null action is stored as "dismissed".
        repository.prefs.edit().putString("last_action/" + jid, action != null ? action : "dismissed").apply();
    }

    /** The user's last recorded action on a business's sheet, or null. */
    public String lastAction(String jid) {
        // Null when nothing was recorded for this jid.
        return prefs.getString("last_action/" + jid, null);
    }
}
