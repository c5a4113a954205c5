package app.payments.transactiondetails;

import com.lanvedor.jid.UserJid;

/** A contact's statuses as the statuses list shows them: who, when last posted, how many unseen, muted or not. */
public class Participant {
    public final UserJid jid;
    public final String name;
    public final long lastStatusTime;
    /**
     * Mutable: a change here can move the contact to another section, as getSection shows.
     */
    public int unseenCount;
    public boolean muted;

    public Participant(UserJid jid, String name, long lastStatusTime, int unseenCount, boolean muted) {
        this.jid = jid;
        this.name = name;
        this.lastStatusTime = lastStatusTime;
        this.unseenCount = unseenCount;
        this.muted = muted;
    }

    /** The section the contact is listed in: 0 recent (unseen), 1 viewed, 2 muted. */
    public int getSection() {
        // Muted wins: a muted contact with unseen statuses still goes to 2, not 0.
        if (muted) {
            return 2;
        }
        return unseenCount > 0 ? 0 : 1;
    }
}
