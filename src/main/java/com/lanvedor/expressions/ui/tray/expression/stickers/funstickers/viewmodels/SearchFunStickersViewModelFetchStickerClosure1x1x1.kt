/*
 * Fetches one sticker image by URL for the download closure and reports the outcome to the
 * fun-stickers fetch logger. A CancellationException from getSticker is logged, and the result
 * stays null. Reporting happens in any non-default search, or in default search only when batchId
 * equals the view model's current batch. A fetched image raises the logger's event count and may
 * log a media download; a null image logs a failure. The logger is then flushed whenever the
 * experiment flag is off. The image or null is returned.
 */
package com.lanvedor.expressions.ui.tray.expression.stickers.funstickers.viewmodels

import com.lanvedor.funstickers.logging.FunStickersFetchLoggerLogMediaDownloadedClosure2
import com.lanvedor.util.Log
import X.AbExperiment
import X.ExperimentFlags
import X.FunStickersFetchLogger
import common.StickerImage
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

/* Access rules: public */

class SearchFunStickersViewModelFetchStickerClosure1x1x1(
    private val model: SearchFunStickersViewModel,
    private val url: String,
    private val batchId: Int,
) : suspend (Any?) -> StickerImage? {

    override suspend fun invoke(scope: Any?): StickerImage? {
        val viewModel: SearchFunStickersViewModel = model
        var sticker: StickerImage? = null

        try {
            sticker = viewModel.getSticker(url)
        } catch (exception: CancellationException) {
            Log.e("SearchFunStickersViewModel/getSticker/e", exception)
        }

        // In the default search only the current batch is logged
        if (!SearchFunStickersViewModel.isDefaultSearch(model) || model.batch == batchId) {
            val loggerLazy = model.logger
            // The logger is held lazily and resolved here with get().
            val fetchLogger = loggerLazy.get()

            if (sticker != null) {
                // Download events are only counted while the logger has an open session.
                val session = fetchLogger.session
                if (session != null) {
                    val totalCount = fetchLogger.totalCount
                    var count = fetchLogger.eventCount
                    count = count + 1
                    fetchLogger.eventCount = count

                    // Logs the first download and those from the expected total on
                    if (2L > count || count >= totalCount) {
                        withContext(
                            fetchLogger.dispatcher,
                            FunStickersFetchLoggerLogMediaDownloadedClosure2(fetchLogger),
                        )
                    }
                }
            } else {
                fetchLogger.logFailure(null, 10)
            }
        }

        // Check AB Experiment
        val newLogger = model.logger.get()
        val loggerConfig = newLogger.config
        val isEnabled = ExperimentFlags.isEnabled(AbExperiment.FUN_STICKERS, loggerConfig, 7186)

        if (!isEnabled) {
            // This flush runs after the reporting above on both success and failure, but only when
            // the flag is disabled.
            FunStickersFetchLogger.flush(model.logger.get())
        }

        return sticker
    }
}
