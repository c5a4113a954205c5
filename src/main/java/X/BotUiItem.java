package X;

import com.lanvedor.jid.UserJid;

/** One AI character as the immersive discovery screen shows it: jid, name and description. */
public class BotUiItem extends ListItem {
    public final UserJid jid;
    public final String name;
    public final String description;

    /**
     * botId is not set here; it stays null until assigned after construction.
     */
    public BotUiItem(UserJid jid, String name, String description) {
        this.jid = jid;
        this.name = name;
        this.description = description;
    }

    /** The bot's id (the AI character's id), when known. */
    public String botId;
}
