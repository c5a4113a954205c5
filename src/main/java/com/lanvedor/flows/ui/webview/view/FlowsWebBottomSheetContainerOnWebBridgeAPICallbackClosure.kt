/*
 * Forwards a web bridge request and its reply port to the view model under the container's mutex,
 * but only when an authorizer exists and approves.
 */
package com.lanvedor.flows.ui.webview.view

import android.webkit.WebMessagePort
import org.json.JSONObject

class FlowsWebBottomSheetContainerOnWebBridgeAPICallbackClosure(
    private val sendPort: WebMessagePort,
    private val container: FlowsWebBottomSheetContainer,
    private val inputJson: JSONObject,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        // Bridge calls are handled one at a time.
        val mutex = container.mutex
        mutex.lock()
        try {
            // This return still runs the finally block, so the mutex is released even when no
            // authorizer is set.
            val authorizerRef = container.authorizer ?: return
            if (authorizerRef.isAuthorized()) {
                container.waFlowsViewModel.handleWebBridgeRequest(sendPort, inputJson)
            }
        } finally {
            mutex.unlock(null)
        }
    }
}
