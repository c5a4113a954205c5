package X;

import android.util.Log;

import com.lanvedor.jid.UserJid;

/** Logs what the user did with a user-control sheet (null action: the sheet was dismissed). */
public class UserControlLogger {
    public void log(UserJid jid, String action) {
        // The jid prints through its toString; a null jid prints "null".
        Log.i("UserControl", (action != null ? action : "dismissed") + " for " + jid);
    }
}
