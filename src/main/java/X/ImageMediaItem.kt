package X

/** A row of the community media list showing a image message. */
class ImageMediaItem(val params: ImageMediaParams)
