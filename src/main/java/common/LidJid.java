package common;

import com.lanvedor.jid.LidUserJid;

/** A user's lid address (digits@lid) as the username observers receive it. */
public class LidJid extends LidUserJid {
    public LidJid(String user) {
        // user goes to the base unchanged; nothing is parsed here.
        super(user);
    }
}
