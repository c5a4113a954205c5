package com.lanvedor.events

import android.graphics.Bitmap
import android.view.View

/** Shows the decoded cover on the fragment's cover view. */
class EventCreateOrEditFragmentUpdateCoverImageClosure2x1(
    val bitmap: Bitmap,
    val fragment: EventCreateOrEditFragment,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        // If the cover view is not there, the bitmap is dropped.
        val view = fragment.coverImageView ?: return
        view.setImageBitmap(bitmap)
        // The view may still be hidden until a cover arrives.
        view.visibility = View.VISIBLE
    }
}
