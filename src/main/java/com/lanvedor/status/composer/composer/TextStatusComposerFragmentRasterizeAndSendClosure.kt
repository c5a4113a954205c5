/*
 * Turns a text status into an image file and sends it as a status through the media send pipeline.
 * The fragment's rasterize result supplies the file and caption. A MediaTaskBuilder wraps the
 * file's URI into a MediaTask. The fragment's send builder is then given the status colors, the
 * recipient pair and a listener before build and Strings.runTask start the send. A missing file or
 * a thrown exception both reset progress and show the same error toast.
 */
package com.lanvedor.status.composer.composer

import android.net.Uri
import com.lanvedor.util.Log
import com.pelnerio.R
import X.CollectionUtils3
import X.ListUtils
import X.MediaSendFlags
import X.MediaTask
import X.MediaTaskBuilder
import X.MenuUtils
import X.StatusData
import X.StatusSendCallback
import X.StatusSendListener
import X.Strings
import X.TextStatus
import kotlinx.coroutines.CoroutineScope
import java.util.LinkedHashSet

/**
 * Rasterizes [textStatus] to an image file and sends it as a status. If rasterizing or sending
 * fails, the progress is reset and an error toast is shown.
 */
class TextStatusComposerFragmentRasterizeAndSendClosure(
    private val statusData: StatusData,
    private val fragment: TextStatusComposerFragment,
    private val textStatus: TextStatus,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val (file, caption) = fragment.rasterize(textStatus)
            // Stops before any task is built; the reset and toast match the catch block, so both
            // failures look the same to the user.
            if (file == null) {
                Log.e("TextStatusComposerFragment/sendEntry/rasterizeAndSend/no rasterized file")
                fragment.progress?.reset()
                fragment.playbackPreferences.showToast(R.string.APKTOOL_DUMMYVAL_0x7f122c9a, 1)
                return
            }
            val statusList = fragment.contactStatusList
            val uri = Uri.fromFile(file)
            val uris = listOf(uri)
            // Start from the fragment's existing builder when there is one
            val baseTaskBuilder = fragment.baseMediaTaskBuilder
            val taskBuilder = (
                if (baseTaskBuilder != null) {
                    MediaTaskBuilder(uri, baseTaskBuilder)
                } else {
                    MediaTaskBuilder(uri)
                }
                ).apply {
                // These calls apply to whichever builder was chosen, so the type flag, file and
                // caption are set in both cases.
                MediaTaskBuilder.setTypeFlag(this, 1)
                setFile(file)
                setCaption(caption)
            }
            val mediaTask = MediaTask(taskBuilder)
            val sendTaskBuilder = fragment.prepareAndSendMediaTaskBuilder.get().apply {
                isStatus = true
                statusBackground = fragment.statusBackground
                statusTextColor = fragment.statusTextColor
                // The single recipient entry pairs the rasterized image URI with the status data
                // passed to this closure.
                recipients = ListUtils.asList(uri to statusData)
                listener = StatusSendListener(fragment, textStatus, 1)
            }
            // The same one-item URI list is passed twice, the second time as a copy, and the task
            // runs against the status list read before building.
            Strings.runTask(
                sendTaskBuilder.build(
                    mediaTask,
                    StatusSendCallback(fragment, textStatus, 1),
                    0,
                    LinkedHashSet(),
                    listOf(fragment.statusRecipientJid()),
                    uris,
                    CollectionUtils3.copyOf(uris),
                    MediaSendFlags.computeFlags(false, MenuUtils.getMenuFlags(fragment), true),
                ),
                statusList,
                0,
            )
        } catch (e: Exception) {
            Log.e("TextStatusComposerFragment/sendEntry/rasterizeAndSend/error", e)
            fragment.progress?.reset()
            fragment.playbackPreferences.showToast(R.string.APKTOOL_DUMMYVAL_0x7f122c9a, 1)
        }
    }
}
