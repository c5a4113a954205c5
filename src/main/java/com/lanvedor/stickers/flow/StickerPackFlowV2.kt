package com.lanvedor.stickers.flow

import X.PackOrderStore
import X.Provider
import X.StickerItem
import X.StickerOrderStore
import X.StickerPack
import X.StickerPackSource
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The sticker packs on this device as one state: loaded, ordered and kept up to date as packs are added or reordered. */
class StickerPackFlowV2 @JvmOverloads constructor(
    val coroutineScope: CoroutineScope,
    val packOrderStore: PackOrderStore = PackOrderStore(),
    val stickerRepository: StickerPackSource = StickerPackSource(),
    val stickerOrderStore: StickerOrderStore = StickerOrderStore(),
    val unseenStickerPacksRepository: Provider<UnseenStickerPacksRepository> = UnseenStickerPacksRepository().let { value -> Provider { value } },
    val stickerPackService: Provider<FirstPartyStickerPacks> = FirstPartyStickerPacks().let { value -> Provider { value } },
    val stickerPackRepository: Provider<DownloadedStickerPacks> = DownloadedStickerPacks().let { value -> Provider { value } },
    val stickerPackClaimService: Provider<StickerPackClaimService> = StickerPackClaimService().let { value -> Provider { value } },
    val packFetcher: Provider<StickerPackFetcher> = StickerPackFetcher().let { value -> Provider { value } },
    val stickerDirectory: Provider<StickerDirectory> = StickerDirectory(null).let { value -> Provider { value } },
    val bitmapLoader: Provider<StickerBitmapLoader> = StickerBitmapLoader().let { value -> Provider { value } },
    val observerRegistry: Provider<StickerPackObservers> = StickerPackObservers().let { value -> Provider { value } },
) {
    /** The packs, in the user's order. */
    val _packsStateFlow = MutableStateFlow(PackState(emptyList()))
    val packsStateFlow: StateFlow<PackState> get() = _packsStateFlow

    /** Whether stickers were already prefetched, so the packs need not be loaded chunk by chunk. */
    var prefetchStarted = false

    /** How many packs are filled with their stickers at a time. */
    val chunkSize = 5

    /** Reacts to packs being reordered or added by other apps. */
    val observer: StickerPackObserver =
        object : StickerPackObserver {
            override fun onStickerPackReordered() {
                val closure = StickerPackFlowV2ObserverOnStickerPackReorderedClosure1x1(this@StickerPackFlowV2)
                // Each event launches its own job in coroutineScope, so events are not run one
                // after another here.
                coroutineScope.launch { closure(this) }
            }

            override fun onThirdPartyPackAdded(authority: String, identifier: String) {
                val closure = StickerPackFlowV2ObserverOnThirdPartyPackAddedClosure1x1(this@StickerPackFlowV2, authority, identifier)
                coroutineScope.launch { closure(this) }
            }
        }

    /** Loads the packs and starts following changes. */
    fun start() {
        val closure = StickerPackFlowV2StickerPackDataClosure(this)
        // Each call launches another load, so calling start twice runs two loads.
        coroutineScope.launch { closure(this) }
    }

    /** Runs block on the entries a chunk at a time, in order. */
    suspend fun loadInChunks(entries: List<PackEntry>, block: suspend (List<PackEntry>) -> Unit) {
        // chunked keeps the order, and the last chunk may be shorter: 12 entries with chunkSize 5
        // give 5, 5 and 2. With an empty list the block never runs.
        for (chunk in entries.chunked(chunkSize)) {
            block(chunk)
        }
    }

    /** The entries in the user's order (stable for packs of the same position). */
    fun List<PackEntry>.orderPacks(): List<PackEntry> = sortedBy { it.pack().position }

    /** Adds sticker to acc unless its fingerprint was seen; records the fingerprint. */
    fun addIfNew(fingerprint: String, sticker: StickerItem, seen: MutableSet<String>, acc: MutableList<StickerItem>) {
        // seen.add returns false for a repeat, so only the first sticker with a fingerprint is
        // kept. Pass the same set across calls to drop repeats across packs.
        if (seen.add(fingerprint)) {
            acc.add(sticker)
        }
    }

    fun uri(url: String): Uri = Uri.parse(url)

    /** Writes the bitmap to the file as PNG. */
    fun saveBitmap(bitmap: Bitmap, file: File) {
        // The result of mkdirs is ignored. If the folder can't be made, FileOutputStream throws.
        file.parentFile?.mkdirs()
        // use closes the stream even when compress throws. PNG is lossless, so the quality of 100
        // is ignored.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** The packs the flow publishes, in order. */
data class PackState(val packs: List<PackEntry>)

/** One pack in the flow's state. */
interface PackEntry {
    fun pack(): StickerPack

    val key: String

    /** Adds this entry to acc unless it has the key; returns acc. */
    fun addUnlessKey(key: String, acc: MutableList<PackEntry>): MutableList<PackEntry> {
        // The keys are compared with equals, so every entry with an equal key is dropped. acc is
        // returned so calls can be chained in a fold.
        if (this.key != key) {
            acc.add(this)
        }
        return acc
    }
}

/** A pack before its stickers are loaded. */
class PackWithKey(val pack: StickerPack, override val key: String) : PackEntry {
    override fun pack() = pack
}

/** A pack with its stickers loaded. */
open class PackHolder(val pack: StickerPack, override val key: String) : PackEntry {
    override fun pack() = pack
}

/** A claimed pack with its stickers loaded, and its claim count. */
class IndexedPackHolder(pack: StickerPack, key: String, val index: Int) : PackHolder(pack, key)

/** Queries over the installed first-party packs. */
object PackQueries {
    /** The first-party packs of the kind (1: installed), in install order. */
    @JvmStatic
    fun firstPacks(service: FirstPartyStickerPacks, kind: Int): List<StickerPack> = service.packs.filter { it.kind == kind }.map { it.pack }
}

/** The ids of the packs the user has not seen yet. */
class UnseenStickerPacksRepository {
    /**
     * A concurrent set, so ids can be added from any thread. load returns a copy, not a live view.
     */
    val ids: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    fun load(): Set<String> = ids.toSet()
}

/** The first-party packs, each with its kind (1: installed). */
class FirstPartyStickerPacks {
    class Entry(val pack: StickerPack, val kind: Int)

    /**
     * Iteration, as in firstPacks, walks a snapshot and does not throw when packs are added at the
     * same time.
     */
    val packs: MutableList<Entry> = java.util.concurrent.CopyOnWriteArrayList()
}

/** The third-party packs added on this device. */
class DownloadedStickerPacks {
    val packs: MutableList<StickerPack> = java.util.concurrent.CopyOnWriteArrayList()

    /**
     * Returns a copy, so later adds don't show in the returned list.
     */
    fun allPacks(): List<StickerPack> = packs.toList()
}

/** How often each claimed pack was claimed, by the pack's identifier. */
class StickerPackClaimService {
    /**
     * Counts may be null, so readers must handle a missing count.
     */
    val counts: MutableMap<String, Int?> = java.util.concurrent.ConcurrentHashMap()
}

/** Fetches third-party packs and their stickers from the apps that provide them (their content providers). */
open class StickerPackFetcher {
    /** The pack the provider at authority holds under identifier. */
    open fun fetchPack(authority: String, identifier: String, includeStickers: Boolean, isFromDeeplink: Boolean): StickerPack {
        val pack = StickerPack(identifier, identifier, false, false)
        pack.isThirdPartyPack = true
        pack.areStickersLoaded = includeStickers
        return pack
    }

    /** The pack's stickers as its provider lists them; none when the provider gives none. */
    open fun fetchStickers(pack: StickerPack): List<StickerItem> = pack.stickers.filterIsInstance<StickerItem>()
}

/** The folder pack previews are kept in; null folder: previews are not kept. */
class StickerDirectory(val folder: File?) {
    /**
     * A null folder gives null, so callers must handle the case where no preview is kept.
     */
    fun fileFor(name: String): File? = folder?.let { File(it, name) }
}

/** Loads sticker images. */
open class StickerBitmapLoader {
    class Loaded(val bitmap: Bitmap?)

    /** The image at the URI (a file or web address); null when it can't be loaded. */
    open fun load(uri: Uri, key: String?): Loaded? =
        try {
            /**
             * A "file" URI is read from its path. Anything else is opened as a URL. A file URI
             * without a path throws here and ends up as null.
             */
            val stream = if (uri.scheme == "file") File(uri.path!!).inputStream() else URL(uri.toString()).openStream()
            /**
             * decodeStream gives null for data it can't decode. That yields a Loaded holding a
             * null bitmap, not a null result.
             */
            stream.use { Loaded(BitmapFactory.decodeStream(it)) }
        } catch (e: Exception) {
            // Any exception, I/O or otherwise, gives null.
            null
        }
}

/** Told when packs are reordered or added by other apps. */
interface StickerPackObserver {
    fun onStickerPackReordered()

    fun onThirdPartyPackAdded(authority: String, identifier: String)
}

/** The registered pack observers. */
class StickerPackObservers {
    /**
     * Registering the same observer twice adds it twice. Observers added during a notification
     * miss that notification.
     */
    val observers: MutableList<StickerPackObserver> = java.util.concurrent.CopyOnWriteArrayList()

    fun register(observer: StickerPackObserver) {
        observers.add(observer)
    }

    /**
     * Observers are called on the calling thread, in registration order.
     */
    fun notifyReordered() = observers.forEach { it.onStickerPackReordered() }

    fun notifyThirdPartyPackAdded(authority: String, identifier: String) = observers.forEach { it.onThirdPartyPackAdded(authority, identifier) }
}
