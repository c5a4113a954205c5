package X;

import com.lanvedor.jid.UserJid;

import java.util.ArrayList;
import java.util.List;

/** A bot as the immersive AI discovery feed shows it: its jid, ids, names, profile flags and icebreakers. */
public class ImmersiveBot {
    public UserJid jid;
    public String botId;
    public String botName;
    public String displayName;
    public String characterId;
    public String description;
    public String category;
    public String subtitle;
    /** The welcome message's audio uri, played when the bot is shown in voice mode. */
    public String welcomeMessage;
    /** The chat already held with this bot, or null. */
    public Object existingChat;
    public boolean isCreatedByUser;
    public boolean isAi;
    public boolean isVerified;
    public boolean isPublic;
    public boolean isCustom;
    public boolean isFeatured;
    public boolean supportsVoice;
    public boolean hasIcebreakers;
    /**
     * This list is final and starts empty, so it is never null and is filled in place.
     * hasIcebreakers is set separately and is not derived from this list.
     */
    public final List icebreakers = new ArrayList();
}
