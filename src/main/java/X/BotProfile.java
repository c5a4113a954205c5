/*
 * Immutable holder of one bot's profile, set once through a 24-argument constructor that computes
 * and checks nothing, so null strings and lists are stored as given. The creator, persona and type
 * fields are typed Object, and categories and prompts are List<?>, so readers must cast them to
 * use them.
 */
package X;

import com.lanvedor.jid.UserJid;

import java.util.List;

/** What the app keeps about one AI bot: its address, names, texts, images, categories and flags. */
public class BotProfile {
    public final UserJid jid;
    public final boolean isOfficial;
    public final String name;
    public final String username;
    public final String greeting;
    public final String welcomeMessage;
    public final String author;
    public final String botId;
    public final Object creator;
    public final String description;
    public final String summary;
    public final Object persona;
    public final String profileUrl;
    public final String thumbnailUrl;
    public final List<?> categories;
    public final List<?> prompts;
    public final int rank;
    public final Object type;
    public final long expiresAt;
    /** When the profile was stored, in milliseconds. */
    public final long updatedAt;
    public final boolean isHidden;
    public final boolean isVerified;
    public final boolean isNew;
    public final boolean isDisabled;

    /**
     * Arguments are positional and many share a type: runs of Strings, and four booleans at the
     * end. A swapped pair still compiles, so callers such as BotProfileData must pass them in
     * exactly this order.
     */
    public BotProfile(UserJid jid, boolean isOfficial, String name, String username, String greeting,
            String welcomeMessage, String author, String botId, Object creator, String description, String summary,
            Object persona, String profileUrl, String thumbnailUrl, List<?> categories, List<?> prompts, int rank,
            Object type, long expiresAt, long updatedAt, boolean isHidden, boolean isVerified, boolean isNew,
            boolean isDisabled) {
        this.jid = jid;
        this.isOfficial = isOfficial;
        this.name = name;
        this.username = username;
        this.greeting = greeting;
        this.welcomeMessage = welcomeMessage;
        this.author = author;
        this.botId = botId;
        this.creator = creator;
        this.description = description;
        this.summary = summary;
        this.persona = persona;
        this.profileUrl = profileUrl;
        this.thumbnailUrl = thumbnailUrl;
        // Both lists are kept by reference, not copied, so later changes the caller makes to them
        // show through this profile.
        this.categories = categories;
        this.prompts = prompts;
        this.rank = rank;
        this.type = type;
        this.expiresAt = expiresAt;
        this.updatedAt = updatedAt;
        this.isHidden = isHidden;
        this.isVerified = isVerified;
        this.isNew = isNew;
        this.isDisabled = isDisabled;
    }
}
