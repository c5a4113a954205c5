/*
 * Loads flow metadata through the container's view model from the bundle and from the jid held in
 * the atomic reference when the call runs; a null bundle throws.
 */
package com.lanvedor.flows.ui.webview.view

import android.os.Bundle
import com.lanvedor.jid.UserJid
import java.util.concurrent.atomic.AtomicReference

class FlowsWebBottomSheetContainerInitialiseMetadataForWebViewClosure3x2(
    private val bundle: Bundle?,
    private val container: FlowsWebBottomSheetContainer,
    private val bizJid: AtomicReference<UserJid?>,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        return container.waFlowsViewModel.loadFlowMetadata(bundle!!, bizJid.get())
    }
}
