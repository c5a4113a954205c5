package X;

import com.lanvedor.jid.UserJid;

/** Someone who viewed a status: their address, name, role and when they last viewed it. */
public class StatusViewer {
    public final UserJid jid;
    public final String displayName;
    public final ViewerRole role;
    /** When they last viewed, in milliseconds. */
    public final long lastSeen;

    /**
     * The fields are final, so a changed view needs a new viewer.
     */
    public StatusViewer(UserJid jid, String displayName, ViewerRole role, long lastSeen) {
        this.jid = jid;
        this.displayName = displayName;
        this.role = role;
        // Milliseconds, per the field's comment.
        this.lastSeen = lastSeen;
    }

    public UserJid getJid() {
        return jid;
    }

    /** The name shown for the viewer, or null when unknown. */
    public String getDisplayName() {
        // Callers must handle null.
        return displayName;
    }
}
