package X;

/** The avatar tab was chosen elsewhere, so the search moves to the sticker (or GIF) tab next to it. */
public final class AvatarTabSelectedEvent extends AvatarEvent {
}
