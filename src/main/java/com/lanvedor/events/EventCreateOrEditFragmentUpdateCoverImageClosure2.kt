/*
 * Loads a cover image bitmap from the given CoverImageState on the fragment's ioScope, then hands
 * that bitmap and the fragment to a follow-up closure on mainScope.
 */
package com.lanvedor.events

import X.CoverImageState
import X.WithContextHelper
import android.graphics.Bitmap

class EventCreateOrEditFragmentUpdateCoverImageClosure2(
    val fragment: EventCreateOrEditFragment,
    val state: CoverImageState,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        // Load the bitmap on ioScope, then hand it over on mainScope
        val bitmap: Bitmap? = WithContextHelper.withContext(fragment.ioScope, EventCreateOrEditFragmentUpdateCoverImageBitmapClosure2x1(state))
        // A null bitmap ends the work here and nothing runs on mainScope.
        if (bitmap != null) {
            WithContextHelper.withContext(fragment.mainScope, EventCreateOrEditFragmentUpdateCoverImageClosure2x1(bitmap, fragment))
        }
    }
}
