/*
 * Starts the initial loading view for the container's user and flow. It does nothing when no view
 * exists and throws if either id is null.
 */
package com.lanvedor.flows.ui.webview.view

class FlowsWebBottomSheetContainerOnViewCreatedClosure(
    private val container: FlowsWebBottomSheetContainer,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        val flowsLoadingView = container.initialLoadingView ?: return
        flowsLoadingView.startLoading(container.userJid!!, container.flowId!!, false)
    }
}
