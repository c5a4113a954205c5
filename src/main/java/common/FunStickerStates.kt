package common

/** The fun-sticker search's loading state: a search is running. */
object LoadingState

/** The fun-sticker search's idle state: no search is running and none was published. */
object IdleState

/** A published fun-sticker search result: its rows (FunStickerItem and others). */
data class LoadedState(val items: List<Any?>)

/** The image of a fun sticker once downloaded: its bytes (webp) and where it came from. */
class StickerImage(val bytes: ByteArray, val url: String)

/** What the server says about one fun sticker: its prompt, image address, name and how long it took to make (ms, or null). */
data class FunStickerMetadata(
    val prompt: String?,
    val url: String?,
    val name: String?,
    val minDuration: Long?,
    val maxDuration: Long?,
)

/** One fun-sticker row: its metadata, its image once downloaded (null before), its name, the batch of results it came in and a flag. */
data class FunStickerItem(
    val metadata: FunStickerMetadata,
    val sticker: StickerImage?,
    val name: String?,
    val batch: Int,
    val flag: Boolean,
)

/** The fun stickers already made: sticker ids by search term, and the stickers by id. */
class FunStickerCache {
    /**
     * Concurrent maps let several searches add ids and stickers without locking. The inner id sets
     * get no such guarantee from this class.
     */
    val chatToIds: MutableMap<String, MutableSet<String>> = java.util.concurrent.ConcurrentHashMap()
    /**
     * Neither map accepts null keys or values; ConcurrentHashMap throws NullPointerException.
     */
    val idToSticker: MutableMap<String, Any> = java.util.concurrent.ConcurrentHashMap()
}
