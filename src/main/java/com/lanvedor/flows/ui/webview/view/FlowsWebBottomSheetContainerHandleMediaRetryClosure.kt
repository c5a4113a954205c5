/*
 * Retries a failed media item by passing the stored URI, MIME type, media type and document flag,
 * together with the collection and media ids, to the container's media picker.
 */
package com.lanvedor.flows.ui.webview.view

import X.MediaFailedParams

class FlowsWebBottomSheetContainerHandleMediaRetryClosure(
    private val mediaFailedParams: MediaFailedParams,
    private val container: FlowsWebBottomSheetContainer,
    private val collectionId: String,
    private val mediaId: String,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        container.flowsMediaPicker.get().retryMedia(
            mediaFailedParams.uri,
            collectionId,
            mediaId,
            mediaFailedParams.mimeType,
            mediaFailedParams.mediaType,
            mediaFailedParams.isDocument
        )
    }
}
