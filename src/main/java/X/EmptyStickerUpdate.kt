package X

/** A recent-sticker row has no stickers. */
object EmptyStickerUpdate : StickerUpdate
