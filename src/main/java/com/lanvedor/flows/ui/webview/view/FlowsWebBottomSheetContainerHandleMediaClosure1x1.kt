/*
 * Serves a media request from a flow. Document requests go to the document picker; other requests
 * build a gallery picker intent and launch it through the activity's result registry, falling back
 * to the document picker when no intent is built.
 */
package com.lanvedor.flows.ui.webview.view

import X.MediaPickerIntents
import X.MediaPickerResultCallback
import X.ResultContract
import X.WaBaseActivity
import com.lanvedor.flows.ui.webview.nativeUI.FlowsMediaPicker
import com.lanvedor.jid.UserJid
import org.json.JSONObject

class FlowsWebBottomSheetContainerHandleMediaClosure1x1(
    private val container: FlowsWebBottomSheetContainer,
    private val jid: UserJid,
    private val data: JSONObject?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        val mediaPicker = container.flowsMediaPicker.get()
        val activity = container.getHostActivity() as WaBaseActivity
        // Null data or a missing key both give "gallery", so only an explicit "document" value
        // takes the early return.
        val inputType = data?.optString("inputType", "gallery") ?: "gallery"

        if (inputType == "document") {
            FlowsMediaPicker.launchDocumentPicker(activity, mediaPicker, jid, data)
            return
        }

        val pickerIntent = mediaPicker.mediaPickerParams.let { mediaPickerParams ->
            MediaPickerIntents.createPickerIntent(activity, mediaPickerParams, 30, true)
        }

        if (pickerIntent != null) {
            // The registered callback carries this request's data, jid and picker into result
            // handling.
            activity.resultRegistry
                .register(MediaPickerResultCallback(activity, data, jid, mediaPicker, 0), ResultContract(0), "flowsMediaPickerResultKey")
                .launch(pickerIntent)
        } else {
            // No gallery intent is available, so fall back to the document picker.
            FlowsMediaPicker.launchDocumentPicker(activity, mediaPicker, jid, data)
        }
    }
}
