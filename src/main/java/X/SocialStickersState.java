package X;

/** What the social-stickers row shows: nothing, loading placeholders, the stickers, or an error. */
public abstract class SocialStickersState {
}
