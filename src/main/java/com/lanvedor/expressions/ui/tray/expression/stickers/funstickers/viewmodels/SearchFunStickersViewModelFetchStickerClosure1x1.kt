/*
 * Downloads one sticker image and attaches it to every listed item created from the same prompt.
 * The download runs on the view model's IO dispatcher through the nested fetch closure. Nothing is
 * published when the download or the metadata prompt is null, or when the event flow does not hold
 * LoadedState. In those cases the call simply ends. Otherwise the item list is rebuilt with the
 * image set on each matching FunStickerItem. The first match is cached under the view model's
 * current search term, keyed by its metadata URL, and the rebuilt list is published.
 */
package com.lanvedor.expressions.ui.tray.expression.stickers.funstickers.viewmodels

import common.FunStickerItem
import common.FunStickerMetadata
import common.LoadedState
import kotlinx.coroutines.withContext

/* Access rules: public */

class SearchFunStickersViewModelFetchStickerClosure1x1(
    private val viewModel: SearchFunStickersViewModel,
    private val model: FunStickerMetadata,
    private val url: String,
    private val batchId: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        // Suspends until the fetch closure returns. That closure yields null when getSticker
        // returned null or threw a CancellationException.
        val downloadedSticker = withContext(
            viewModel.ioDispatcher,
            SearchFunStickersViewModelFetchStickerClosure1x1x1(viewModel, url, batchId),
        )

        // Check if downloaded sticker is valid
        if (downloadedSticker != null) {
            val searchTerm = model.prompt

            // Check if search term is valid
            if (searchTerm != null) {
                val state = viewModel.eventFlow.value

                if (state is LoadedState) {
                    // In default search, the items come from a copy of recentItems rather than
                    // from the loaded state. This keeps both the matching and the published list
                    // on the recent stickers.
                    val pages = if (SearchFunStickersViewModel.isDefaultSearch(viewModel)) {
                        viewModel.recentItems.toList()
                    } else {
                        state.items
                    }

                    // Order and size are preserved, and entries that are not FunStickerItem pass
                    // through as they are. For example, [header, A(prompt "cat"), B(prompt "dog")]
                    // with prompt "cat" gives [header, A with image, B].
                    val updatedItems = ArrayList<Any?>(pages.size)

                    // Give the downloaded sticker to the items that match the prompt
                    for (item in pages) {
                        var updatedItem = item

                        if (item is FunStickerItem && searchTerm == item.metadata.prompt) {
                            // Only the image changes. Metadata, name, batch and flag are copied
                            // from the old item.
                            updatedItem = FunStickerItem(
                                item.metadata,
                                downloadedSticker,
                                item.name,
                                item.batch,
                                item.flag,
                            )
                        }
                        updatedItems.add(updatedItem)
                    }

                    // get FunStickerItem List
                    val funStickers = ArrayList<FunStickerItem>()
                    for (updatedItem in updatedItems) {
                        if (updatedItem is FunStickerItem) {
                            funStickers.add(updatedItem)
                        }
                    }

                    // Find the sticker to cache
                    var validItem: FunStickerItem? = null

                    // Only the first matching item is cached. If three items share the prompt, all
                    // three get the image, but only one cache entry is written.
                    for (item in funStickers) {
                        if (item.metadata.prompt == searchTerm) {
                            validItem = item
                            break
                        }
                    }

                    if (validItem != null) {
                        val searchTermQuery = viewModel.searchTerm

                        // Cache the sticker under the current search term
                        if (searchTermQuery != null) {
                            val funStickerCache = viewModel.cache
                            val validEnough = validItem.metadata.url

                            if (validEnough != null) {
                                val stickerMap = funStickerCache.idToSticker
                                stickerMap.put(validEnough, validItem)

                                val filteredStickers = funStickerCache.chatToIds
                                val filterValues = filteredStickers.get(searchTermQuery)
                                // An existing stored set is reused; otherwise a new LinkedHashSet
                                // is created. Because it is a set, caching the same URL twice
                                // keeps a single id.
                                val ids = filterValues as? MutableSet<String> ?: LinkedHashSet<String>()

                                ids.add(validEnough)
                                filteredStickers.put(searchTermQuery, ids)
                            }
                        }
                    }

                    // The list is published even when no item matched. It then equals the source
                    // list.
                    SearchFunStickersViewModel.publishStickers(viewModel, updatedItems)
                }
            }
        }
    }
}
