package X;

import com.lanvedor.jid.UserJid;

import java.util.List;

/** A bot profile as the AI discovery feed builds it from a shown bot, to be stored with the other bot profiles. */
public class BotProfileData extends BotProfile {

    public BotProfileData(UserJid jid, boolean isOfficial, String name, String username, String greeting,
            String welcomeMessage, String author, String botId, Object creator, String description, String summary,
            Object persona, String profileUrl, String thumbnailUrl, List<?> categories, List<?> prompts, int rank,
            Object type, long expiresAt, long updatedAt, boolean isHidden, boolean isVerified, boolean isNew,
            boolean isDisabled) {
        // Every argument passes straight through in order. A change to BotProfile's parameter list
        // must be mirrored here, or same-typed values shift silently.
        super(jid, isOfficial, name, username, greeting, welcomeMessage, author, botId, creator, description, summary,
                persona, profileUrl, thumbnailUrl, categories, prompts, rank, type, expiresAt, updatedAt, isHidden,
                isVerified, isNew, isDisabled);
    }
}
