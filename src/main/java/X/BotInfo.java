/*
 * Holds one bot's listing data in immutable fields that the constructor sets once. Nothing here
 * checks, derives or changes the values, so a listing with different data needs a new instance.
 */
package X;

import com.lanvedor.jid.UserJid;

import java.util.List;

/** A bot as the AI home lists it. */
public class BotInfo {
    public final UserJid jid;
    public final String botId;
    public final String personaId;
    public final String name;
    public final String author;
    public final String description;
    public final String summary;
    public final String profileUrl;
    public final String thumbnailUrl;
    /**
     * Untyped list whose element type this class does not fix.
     */
    public final List<?> categories;
    /**
     * Stored as a plain Object, so this class gives it no fixed type.
     */
    public final Object type;
    public final boolean isOfficial;
    public final boolean isHidden;
    public final boolean isVerified;
    public final boolean isNew;
    public final boolean isDisabled;

    /**
     * Each argument is stored as given, in field order. Null references are accepted without
     * checks, and the five flags follow the same positional order, so callers must pass them in
     * exactly that sequence.
     */
    public BotInfo(UserJid jid, String botId, String personaId, String name, String author, String description,
            String summary, String profileUrl, String thumbnailUrl, List<?> categories, Object type, boolean isOfficial,
            boolean isHidden, boolean isVerified, boolean isNew, boolean isDisabled) {
        this.jid = jid;
        this.botId = botId;
        this.personaId = personaId;
        this.name = name;
        this.author = author;
        this.description = description;
        this.summary = summary;
        this.profileUrl = profileUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.categories = categories;
        this.type = type;
        this.isOfficial = isOfficial;
        this.isHidden = isHidden;
        this.isVerified = isVerified;
        this.isNew = isNew;
        this.isDisabled = isDisabled;
    }
}
