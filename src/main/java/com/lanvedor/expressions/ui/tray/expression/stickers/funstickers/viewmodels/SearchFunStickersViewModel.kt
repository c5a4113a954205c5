package com.lanvedor.expressions.ui.tray.expression.stickers.funstickers.viewmodels

import androidx.lifecycle.ViewModel
import common.FunStickerCache
import common.FunStickerItem
import common.IdleState
import common.LoadedState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The fun-sticker search: the search term, the results published for it (and the recent ones of
 * the default search, with no term), the loading flag and the cache of stickers already made.
 */
class SearchFunStickersViewModel : ViewModel() {
    /** The stickers already made, by search term. */
    val cache = FunStickerCache()

    /** Whether a search is running. */
    val isLoading = MutableStateFlow(false)

    /** What the sheet shows: IdleState, LoadingState or the LoadedState published. */
    val stateFlow = MutableStateFlow<Any>(IdleState)

    /** The search's events: the prompt being made (LoadingPrompt) or the LoadedState published. */
    val eventFlow = MutableStateFlow<Any>(IdleState)

    /** The rows of the default search (the user's recent fun stickers). */
    val recentItems: MutableList<Any?> = java.util.concurrent.CopyOnWriteArrayList()

    /** The current search term; null or empty for the default search. */
    var searchTerm: String? = null

    /** The number of the latest batch of results. */
    var batch = 0

    /** Where stickers are downloaded. */
    val ioDispatcher = Dispatchers.IO

    /** The A/B flags the search follows (the delay before a search, the logging). */
    val abConfig: X.AbConfig by lazy { X.ArrayListUtils.appService(X.AbConfig::class.java) }

    /** The logger of the search's fetches. */
    val logger: X.Provider<X.FunStickersFetchLogger> = X.Provider { X.ArrayListUtils.appService(X.FunStickersFetchLogger::class.java) }

    /** Asks the fun-sticker service for a prompt's stickers; no service answers on this build, so a prompt gets none. */
    var requester: common.FunStickerMetadataRequester = common.FunStickerMetadataRequester { emptyList() }
    /**
     * The provider reads requester on every get, so assigning a new requester affects only later
     * fetches.
     */
    val metadataRequester: X.Provider<common.FunStickerMetadataRequester> = X.Provider { requester }

    /** Downloads the sticker image at the address (webp bytes); null when it cannot be read. */
    fun getSticker(url: String): common.StickerImage? =
        try {
            // use closes the stream even when reading fails; readBytes holds the whole image in
            // memory.
            java.net.URL(url).openStream().use { common.StickerImage(it.readBytes(), url) }
        } catch (e: java.io.IOException) {
            // A malformed address throws MalformedURLException, which is an IOException, so it
            // also gives null; other exceptions are not caught.
            null
        }

    companion object {
        /** A network search starts: the sheet shows it loading. */
        @JvmStatic
        fun fetchFromNetwork(model: SearchFunStickersViewModel) {
            model.isLoading.value = true
            model.stateFlow.value = common.LoadingState
        }

        /** Whether the model shows the default search (no term). */
        @JvmStatic
        fun isDefaultSearch(model: SearchFunStickersViewModel): Boolean = model.searchTerm.isNullOrEmpty()

        /**
         * Publishes the rows: the fun stickers among them become the shown result (and the recent
         * rows in the default search); the search stops loading.
         */
        @JvmStatic
        fun publishStickers(model: SearchFunStickersViewModel, items: List<*>) {
            // Rows of any other type are dropped; if none are left, an empty LoadedState is
            // published.
            val stickers = items.filterIsInstance<FunStickerItem>()
            if (isDefaultSearch(model)) {
                // Only the default search replaces the recent rows. Between clear and addAll, a
                // reader of the list can see it empty.
                model.recentItems.clear()
                model.recentItems.addAll(stickers)
            }
            val loaded = LoadedState(stickers)
            // Both flows get the same LoadedState object. isLoading goes false only after the
            // state is published.
            model.eventFlow.value = loaded
            model.stateFlow.value = loaded
            model.isLoading.value = false
        }
    }
}
