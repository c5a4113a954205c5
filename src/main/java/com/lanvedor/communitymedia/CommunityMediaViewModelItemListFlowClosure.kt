/*
 * Builds the flat list of rows a media screen shows from one item source, a list of contacts and a
 * map of starred message keys. It reads the search query, filter, search state and pages from the
 * view model, then decides how many items to show: a five-item preview, the expanded list, or
 * every item when a search, filter or star is active. Each item becomes a document, link, image,
 * video or generic row that carries its own click actions and a starred flag. The rows sit under a
 * header and a chip, and in browse mode they are followed by a see-more row and a contacts
 * section.
 */
package com.lanvedor.communitymedia

import X.CommunityMediaViewModel
import X.ContactAvatarSource
import X.ContactItem
import X.ContactJid
import X.ContactVideoSource
import X.DocumentMessage
import X.DocumentRowItem
import X.DocumentRowParams
import X.EmptyItem
import X.EmptySearchItem
import X.GenericRowItem
import X.GenericRowParams
import X.ImageMediaItem
import X.ImageMediaParams
import X.ImageMessage
import X.ItemSource
import X.LinkDetector
import X.LinkPreview
import X.LinkRowItem
import X.LinkRowParams
import X.LinkRowSource
import X.LinkableMessage
import X.ListHelpers
import X.MediaRowData
import X.MessageKey
import X.NoAvatarSource
import X.NoVideoSource
import X.SearchState
import X.SharedHelpers
import X.Thumbnail
import X.UiText
import X.VideoMessage
import X.VideoRowItem
import X.VideoRowParams

import com.pelnerio.R

/**
 * Holds the view model so that each call reads its current state flows and its prebuilt header,
 * chip and footer rows.
 */
class CommunityMediaViewModelItemListFlowClosure(
    private val viewModel: CommunityMediaViewModel,
) : suspend (ItemSource, Boolean, List<ContactJid>, Map<MessageKey, Long>, Any?) -> List<Any> {
    /**
     * Returns rows typed as Any so that headers, chips, item rows and contact rows share one list;
     * the refresh argument is not read in the body.
     */
    override suspend fun invoke(
        itemSource: ItemSource,
        hideDocSection: Boolean,
        contacts: List<ContactJid>,
        stars: Map<MessageKey, Long>,
        refresh: Any?,
    ): List<Any> {
        // run makes the view model the receiver, so unqualified names such as searchQuery,
        // expanded, topHeader and subtitleFor are its members.
        return viewModel.run {
            // An empty source with the document section hidden returns only the empty-search row,
            // with no header or chip.
            if (itemSource.items.size == 0 && hideDocSection) {
                listOf(EmptySearchItem())
            } else {
                // A null query and an empty query both count as not searching.
                val isSearching = !searchQuery.value.isNullOrEmpty()
                // Any filter value other than 109 counts as an active filter.
                val showsFilterChip = filterFlow.value != 109
                // Star mode holds while the search state is SEARCH, or whenever the stars map has
                // at least one entry, even with no query.
                val hasStars = searchState.value == SearchState.SEARCH || stars.isNotEmpty()
                // The snapshot is taken once per call, so every row built below shares the same
                // pages value.
                val pages = uiState.value.pages.snapshot()

                // The list is trimmed only in plain browse mode, with no query, no active filter
                // and no star mode; otherwise every item is shown.
                val subItemSource =
                    if (!isSearching && !showsFilterChip && !hasStars) {
                        if (expanded) {
                            // In expanded browse mode the whole item list goes through
                            // SharedHelpers.toItemList.
                            SharedHelpers.toItemList(itemSource.items)
                        } else {
                            // The collapsed preview keeps at most five items: a source of 12 gives
                            // indices 0 to 4, and a source of 3 keeps all 3.
                            itemSource.items.subList(0, minOf(5, itemSource.items.size))
                        }
                    } else {
                        itemSource.items
                    }

                // An empty selection, for example an empty source while the document section is
                // shown, yields only the empty-state row.
                if (subItemSource.isEmpty()) {
                    listOf(EmptyItem())
                } else {
                    buildList<Any> {
                        // The top header always comes first in a non-empty list.
                        add(topHeader)

                        // With no active filter, star mode picks the search chip and otherwise the
                        // filter chip; with a filter but no stars the filter chip is added; with
                        // both a filter and stars no chip is added.
                        if (!showsFilterChip) {
                            add(if (hasStars) searchChip else filterChip) // Either the search chip or the filters chip
                        } else if (!hasStars) {
                            add(filterChip)
                        }

                        // Add items to the list
                        addAll(
                            ListHelpers.itemsOf(subItemSource)
                                .map {
                                    // Branches are tried in order, so a message that matches
                                    // several cases takes the first one: document before link, and
                                    // link before image or video. Each row kind gives createAction
                                    // its own pair of action codes, one for click and one for long
                                    // click. starred is true whenever the message key is in the
                                    // stars map, whatever Long value it has.
                                    when {
                                        // If the message has no title, the title falls back to the
                                        // unknown-document string resource.
                                        it is DocumentMessage ->
                                            DocumentRowItem(
                                                DocumentRowParams(
                                                    item =
                                                        MediaRowData(
                                                            title =
                                                                it.title?.let(UiText::Literal)
                                                                    ?: UiText.ofResource(R.string.preview_unknown_document),
                                                            leading = null,
                                                            badge = null,
                                                            source = it,
                                                        ),
                                                    subtitle = subtitleFor(it),
                                                    items = pages,
                                                    onClick = SharedHelpers.createAction(viewModel, 33),
                                                    onLongClick = SharedHelpers.createAction(viewModel, 34),
                                                    starred = stars.containsKey(it.key),
                                                ),
                                            )

                                        // Only linkable messages whose text yields a link from
                                        // LinkDetector become link rows; the two true flags are
                                        // passed as they stand.
                                        it is LinkableMessage && LinkDetector.findLink(it.text, true, true) != null -> {
                                            val context = contextHolder.context
                                            val firstUrlInfo =
                                                LinkPreview.of(context, textFormatter, mediaCache, it, 0)
                                            val linkTitle =
                                                when {
                                                    !firstUrlInfo.title.isNullOrEmpty() -> UiText.Literal(firstUrlInfo.title)
                                                    !firstUrlInfo.description.isNullOrEmpty() -> UiText.Literal(firstUrlInfo.description)
                                                    !firstUrlInfo.link.url.isNullOrEmpty() -> UiText.Literal(firstUrlInfo.link.url)
                                                    else -> UiText.fromResource(R.string.chat_info_linked_media_generic_link_name)
                                                }
                                            // LinkRowSource keeps both the message and its
                                            // computed preview, so the row can use the preview
                                            // without building it again.
                                            LinkRowItem(
                                                LinkRowParams(
                                                    item =
                                                        MediaRowData(
                                                            title = linkTitle,
                                                            leading = null,
                                                            badge = null,
                                                            source = LinkRowSource(it, firstUrlInfo),
                                                        ),
                                                    subtitle = subtitleFor(it),
                                                    items = pages,
                                                    onClick = SharedHelpers.createAction(viewModel, 37),
                                                    onLongClick = SharedHelpers.createAction(viewModel, 38),
                                                    starred = stars.containsKey(it.key),
                                                ),
                                            )
                                        }

                                        // An image row uses the caption as its title, or the
                                        // generic image caption string when there is no caption.
                                        it is ImageMessage ->
                                            ImageMediaItem(
                                                ImageMediaParams(
                                                    item =
                                                        MediaRowData(
                                                            title =
                                                                it.caption?.let(UiText::Literal)
                                                                    ?: UiText.ofResource(R.string.media_preview_caption_image),
                                                            leading =
                                                                Thumbnail(
                                                                    it.chat?.let { chat ->
                                                                        it.key.chat?.let { chatJid ->
                                                                            ContactAvatarSource(viewModel, chat, chatJid)
                                                                        } ?: NoAvatarSource
                                                                    } ?: NoAvatarSource,
                                                                ),
                                                            badge = R.drawable.ic_image_filled,
                                                            source = it,
                                                        ),
                                                    subtitle = subtitleFor(it),
                                                    items = pages,
                                                    onClick = SharedHelpers.createAction(viewModel, 35),
                                                    onLongClick = SharedHelpers.createAction(viewModel, 36),
                                                    starred = stars.containsKey(it.key),
                                                ),
                                            )

                                        // A video row follows the same layout as an image row, but
                                        // with a video badge and video thumbnail sources.
                                        it is VideoMessage ->
                                            VideoRowItem(
                                                VideoRowParams(
                                                    item =
                                                        MediaRowData(
                                                            title =
                                                                it.caption?.let(UiText::Literal)
                                                                    ?: UiText.ofResource(R.string.media_preview_caption_video),
                                                            leading =
                                                                Thumbnail(
                                                                    it.chat?.let { chat ->
                                                                        it.key.chat?.let { jid -> ContactVideoSource(viewModel, chat, jid) }
                                                                            ?: NoVideoSource
                                                                    } ?: NoVideoSource,
                                                                ),
                                                            badge = R.drawable.ic_videocam_filled_small,
                                                            source = it,
                                                        ),
                                                    subtitle = subtitleFor(it),
                                                    items = pages,
                                                    onClick = SharedHelpers.createAction(viewModel, 39),
                                                    onLongClick = SharedHelpers.createAction(viewModel, 40),
                                                    starred = stars.containsKey(it.key),
                                                ),
                                            )

                                        else -> GenericRowItem(GenericRowParams(it, subtitleFor(it)))
                                    }
                                },
                        )
                        // Trailing rows appear only in plain browse mode, the same condition that
                        // trimmed the list above.
                        if (!isSearching && !showsFilterChip && !hasStars) {
                            // The see-more row is added only when the shown list is shorter than
                            // the source, for example 8 items trimmed to 5.
                            if (itemSource.items.size > subItemSource.size) {
                                add(bottomItem)
                            }
                            // The contacts section follows all item rows: header, then footer,
                            // then one ContactItem for each contact in the given order.
                            if (contacts.isNotEmpty()) {
                                add(documentsHeader)
                                add(documentsFooter)
                                addAll(contacts.map { ContactItem(it) })
                            }
                        }
                    }
                }
            }
        }
    }
}
