package X;

/** The avatar sticker pack changed, so its tab icon is fetched again. */
public final class AvatarStickerPackChangedEvent extends AvatarStickerPackEvent {
}
