/*
 * Bundles the four sources the social-stickers row is built from; it only stores them and does no
 * work itself, so callers read the public fields directly.
 */
package X;

import com.lanvedor.productinfra.avatar.data.AvatarStickersRepository;

/** The social-stickers row's sources: the chat users' Facebook ids, their avatar stickers, and this device's account. */
public class SocialStickersDataFlow {
    public final SocialStickersRepository socialStickersRepository;
    public final AvatarStickersRepository avatarStickersRepository;
    public final AvatarCollection avatarCollection;
    /**
     * Its state flow holds the linked account id, or null when no account is linked.
     */
    public final SocialAccountHolder accountHolder;

    public SocialStickersDataFlow(SocialStickersRepository socialStickersRepository, AvatarStickersRepository avatarStickersRepository,
            AvatarCollection avatarCollection, SocialAccountHolder accountHolder) {
        this.socialStickersRepository = socialStickersRepository;
        this.avatarStickersRepository = avatarStickersRepository;
        this.avatarCollection = avatarCollection;
        this.accountHolder = accountHolder;
    }
}
