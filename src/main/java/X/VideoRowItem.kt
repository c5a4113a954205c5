package X

/** A row of the community media list showing a video message. */
class VideoRowItem(val params: VideoRowParams)
