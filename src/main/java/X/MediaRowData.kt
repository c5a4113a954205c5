package X

/** What a media row shows: its title, leading thumbnail and badge icon (or none) and the message it stands for. */
data class MediaRowData(
    val title: UiText,
    val leading: Thumbnail?,
    val badge: Int?,
    val source: Any,
)
