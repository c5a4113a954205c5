package com.lanvedor.status.composer.composer

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

/**
 * Renders the large bitmap of the composer, or returns null when there is no renderer.
 */
class TextStatusComposerFragmentRasterizeImageLargeBitmapClosure(
    private val fragment: TextStatusComposerFragment,
) : suspend (CoroutineScope) -> Bitmap? {

    /**
     * A null renderer gives null rather than throwing, so callers must handle a missing bitmap.
     */
    override suspend fun invoke(scope: CoroutineScope): Bitmap? =
        fragment.bitmapRenderer?.render()
}
