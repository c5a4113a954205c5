package X;

/** An event of the user's avatar sticker pack. */
public abstract class AvatarStickerPackEvent {
}
