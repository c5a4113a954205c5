/*
 * Shows an AiImmersiveCharacterHidingDialog over the fragment, passing the view model's session id
 * in its argument bundle under the key "arg_logging_id".
 */
package com.lanvedor.aiworld.ui.discovery

import X.Builder
import X.DialogHelper
import kotlinx.coroutines.CoroutineScope

class AiImmersiveDiscoveryFragmentHideBotClosure(
    private val fragment: AiImmersiveDiscoveryFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = fragment.getViewModel()
        val sessionId = model.fetchSessionId()
        val dialog = AiImmersiveCharacterHidingDialog()
        val bundle = Builder.createBundle()
        bundle.putString("arg_logging_id", sessionId)
        // The arguments are attached before DialogHelper shows the dialog.
        dialog.setArguments(bundle)
        DialogHelper.showDialog(dialog, fragment)
    }
}
