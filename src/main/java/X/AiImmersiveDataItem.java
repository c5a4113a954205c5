package X;

import com.lanvedor.jid.UserJid;

/** One AI character of the immersive discovery feed as the server gives it: jid, name and description. */
public class AiImmersiveDataItem {
    public final UserJid jid;
    public final String name;
    public final String description;

    /**
     * The values are kept as the server gave them; none is checked for null.
     */
    public AiImmersiveDataItem(UserJid jid, String name, String description) {
        this.jid = jid;
        this.name = name;
        this.description = description;
    }
}
