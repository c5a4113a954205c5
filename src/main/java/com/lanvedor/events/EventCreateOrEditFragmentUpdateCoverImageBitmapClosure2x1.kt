package com.lanvedor.events

import X.CoverImageState
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.provider.MediaStore

/** Decodes the cover's file: a picture as it is, a video as its first frame; null when unreadable. */
class EventCreateOrEditFragmentUpdateCoverImageBitmapClosure2x1(
    val state: CoverImageState,
) : suspend (Any?) -> Bitmap? {

    override suspend fun invoke(scope: Any?): Bitmap? {
        // A missing file gives null, not an error, and then no cover is shown.
        val file = state.file ?: return null
        if (!file.exists()) {
            return null
        }
        @Suppress("DEPRECATION")
        return if (state.isVideo) {
            // MINI_KIND gives a reduced-size frame. Both branches give null when the file cannot
            // be decoded.
            ThumbnailUtils.createVideoThumbnail(file.path, MediaStore.Images.Thumbnails.MINI_KIND)
        } else {
            BitmapFactory.decodeFile(file.path)
        }
    }
}
