package com.lanvedor.flows.ui.webview.view

import X.ContainerFlowCollector

class FlowsWebBottomSheetContainerOnViewCreatedClosure2(
    private val container: FlowsWebBottomSheetContainer,
) : suspend (Any?) -> Unit {

    /**
     * The collect call suspends until the coroutine is cancelled, so nothing placed after it runs.
     */
    override suspend fun invoke(scope: Any?) {
        // Collects media picker events for as long as the container's scope is active.
        container.flowsMediaPicker.get().mediaEvents.collect(ContainerFlowCollector(container, 1))
    }
}
