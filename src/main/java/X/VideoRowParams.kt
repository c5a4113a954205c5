package X

/**
 * What a video row of the community media list shows: the row, its subtitle, the pages it belongs
 * to, what a click and a long click do, and whether the message is starred.
 */
data class VideoRowParams(
    val item: MediaRowData,
    val subtitle: UiText,
    val items: List<Any?>,
    val onClick: Any,
    val onLongClick: Any,
    val starred: Boolean,
)
