/*
 * Loads the stickers for one pack and returns a holder for it. Third-party packs whose stickers
 * are not loaded are fetched through the pack fetcher; others are read from the local sticker
 * store. The list is saved to the sticker order store and deduplicated onto the pack, and its
 * first sticker is used to write a missing preview image. Packs with a claim count get an indexed
 * holder carrying it. Failures other than cancellation are logged and return null.
 */
package com.lanvedor.stickers.flow

import X.StickerPack
import X.BucketMerger
import X.JsonHelper
import X.StickerItem
import com.lanvedor.util.Log
import java.util.concurrent.CancellationException

internal suspend fun StickerPackFlowV2.loadStickerPackHolder(pack: StickerPack): Any? {
        try {
            // This copy of the claim counts is taken up front and is used only at the end to
            // choose the holder type.
            val stickerPacks = HashMap(stickerPackClaimService.get().counts)
            val stickersResult =
                if (pack.isThirdPartyPack && !pack.areStickersLoaded) {
                    // A failed third-party fetch, other than a cancellation, is logged and treated
                    // as an empty list, so the pack still loads with no stickers.
                    runCatching { packFetcher.get().fetchStickers(pack) }
                        .onFailure { t ->
                            if (t is CancellationException) throw t
                            Log.e(
                                "StickerPackFlowV2/packFlow failed to get stickers from pack ${pack.identifier}",
                                t,
                            )
                        }
                } else {
                    Result.success(
                        BucketMerger.stickerStore(stickerRepository).stickers(StickerPack.uniqueKey(pack)),
                    )
                }

            // A failed fetch falls back to an empty list here, so the pack ends with no stickers
            // and no preview is written.
            val resultOrderings = stickersResult.getOrDefault(emptyList())
            JsonHelper.orderStore(stickerOrderStore).save(resultOrderings)

            // Keeps only the first sticker for each id, metadata and file hash combination
            val distinctStickers = HashSet<String>()
            val filteredStickers =
                resultOrderings.fold(mutableListOf<StickerItem>()) { acc, sticker ->
                    val metadata = sticker.metadata
                    // A null metadata field joins as the text null; for example, id 7 with no
                    // metadata and hash h gives "7-null-null-h".
                    listOf(
                        sticker.id,
                        metadata?.category,
                        metadata?.tag,
                        sticker.imageFileHash,
                    ).joinToString("-")
                        .let { fingerprint ->
                            addIfNew(fingerprint, sticker, distinctStickers, acc)
                        }
                    acc
                }
            pack.stickers = filteredStickers

            // The preview is written only when the directory yields a file, there are stickers and
            // no preview exists yet; it uses the first sticker before deduplication.
            stickerDirectory.get()
                .fileFor("${pack.identifier}.png")
                ?.let { previewFile ->
                    if (resultOrderings.isNotEmpty() && !previewFile.exists()) {
                        val firstSticker = resultOrderings.firstOrNull()
                        val imageUrl = firstSticker?.imageUrl
                        if (firstSticker != null && imageUrl != null) {
                            (
                                bitmapLoader.get().load(
                                    uri(imageUrl),
                                    firstSticker.imageKey,
                                )?.bitmap
                            )?.let { bitmap ->
                                saveBitmap(bitmap, previewFile)
                            }
                        }
                    }
                }

            return if (stickerPacks.containsKey(pack.identifier)) {
                // The ?: 0 only applies to a key mapped to null, since containsKey has already
                // passed.
                IndexedPackHolder(pack, pack.identifier, stickerPacks[pack.identifier] ?: 0)
            } else {
                PackHolder(pack, pack.identifier)
            }
        } catch (e: CancellationException) {
            Log.i("StickerPackFlowV2/fetchStickerPack pack loading is cancelled.")
            throw e
        } catch (e: Exception) {
            Log.e("StickerPackFlowV2/fetchStickerPack", e)
            return null
        }
    }
