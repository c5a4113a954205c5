/*
 * Runs one sticker search for a prompt. It optionally waits a delay taken from an experiment flag,
 * emits LoadingPrompt, starts fetchFromNetwork, and then suspends on a metadata request until its
 * callback resumes the coroutine. The entries that come back are counted, with webp files counted
 * separately, and the counts are logged. The view model's batch is then incremented. Each entry's
 * server durations are recorded, and each entry is wrapped as a FunStickerItem with no image yet.
 * An empty result with the flag off logs a failure and flushes the logger. The list is returned in
 * every case.
 */
package com.lanvedor.expressions.ui.tray.expression.stickers.funstickers.viewmodels

import com.lanvedor.funstickers.logging.FunStickersFetchLoggerAssignServerDurationsClosure2
import com.lanvedor.funstickers.logging.FunStickersFetchLoggerLogMetadataReturnedClosure2
import X.AbExperiment
import common.ContinuationCallback
import X.ExperimentFlags
import common.FunStickerItem
import common.FunStickerMetadata
import X.FunStickersFetchLogger
import common.LoadingPrompt
import common.MetadataQuery
import common.MetadataRequest
import common.RequestContexts
import java.net.URL
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/* Access rules: public */

class SearchFunStickersViewModelGetInformationClosure2(
    private val model: SearchFunStickersViewModel,
    private val prompt: String,
    private val shouldTriggerWithDelay: Boolean,
) : suspend (Any?) -> List<FunStickerItem> {

    override suspend fun invoke(scope: Any?): List<FunStickerItem> {
        if (shouldTriggerWithDelay) {
            // Wait before the search starts
            val delayTime = ExperimentFlags.getLong(
                AbExperiment.FUN_STICKERS,
                model.abConfig,
                4614
            )

            // The wait happens before LoadingPrompt is emitted, so observers see no loading state
            // during the delay.
            delay(delayTime)
        }

        model.eventFlow.emit(LoadingPrompt(prompt))

        SearchFunStickersViewModel.fetchFromNetwork(model)

        // Request the sticker metadata for the prompt
        val requester = model.metadataRequester.get()
        // The coroutine resumes once ContinuationCallback receives the response. Because the wait
        // is cancellable, cancelling the caller abandons it.
        val serverCall: List<FunStickerMetadata> = suspendCancellableCoroutine { continuation ->
            MetadataRequest(
                RequestContexts.DEFAULT,
                MetadataRequest.DEFAULT_OPTIONS,
                MetadataQuery(requester, prompt),
                0L,
            ).execute(ContinuationCallback(continuation, 0))
        }

        var stickerCount = 0
        if (!serverCall.isEmpty()) {
            stickerCount = 0

            for (item in serverCall) {
                val urlPath = URL(item.url).path

                if (urlPath.endsWith(".webp")) {
                    stickerCount++
                }
            }
        }

        val viewModel: SearchFunStickersViewModel = model
        val serverCallSize: Int = serverCall.size

        val fetchLogger = viewModel.logger.get()

        if (fetchLogger.session != null) {
            withContext(
                fetchLogger.dispatcher,
                FunStickersFetchLoggerLogMetadataReturnedClosure2(fetchLogger, serverCallSize, stickerCount),
            )
        }

        val funStickerItemList = ArrayList<FunStickerItem>()
        var temp = viewModel.batch
        // The batch is incremented once per response, before any items are built, so all items
        // share the new number. For example, batch 3 becomes 4 for every item. The fetch closure
        // compares against this value when deciding whether to log in default search.
        temp += 1

        viewModel.batch = temp

        for (stickerMetaData in serverCall) {
            val logger = viewModel.logger.get()
            val min = stickerMetaData.minDuration
            val max = stickerMetaData.maxDuration
            // Durations are assigned on the logger's dispatcher, one suspending switch per entry,
            // in response order.
            withContext(
                logger.dispatcher,
                FunStickersFetchLoggerAssignServerDurationsClosure2(logger, min, max),
            )

            val batchKeyValue = viewModel.batch

            val funStickerItem = FunStickerItem(
                stickerMetaData,
                null,
                stickerMetaData.name,
                batchKeyValue,
                false,
            )

            funStickerItemList.add(funStickerItem)
        }

        val loggerConfig = model.logger.get().config
        val isFunStickerEnabled = ExperimentFlags.isEnabled(AbExperiment.FUN_STICKERS, loggerConfig, 7186)

        // A non-empty list returns right away. An empty list returns right away only while the
        // flag is enabled.
        if (isFunStickerEnabled || !funStickerItemList.isEmpty()) {
            return funStickerItemList
        }

        model.logger.get().logFailure(null, 10)
        FunStickersFetchLogger.flush(model.logger.get())

        return funStickerItemList
    }
}
