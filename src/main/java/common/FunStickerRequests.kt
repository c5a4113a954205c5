package common

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** The fun-sticker search's event that stickers are being made for the prompt. */
data class LoadingPrompt(val prompt: String)

/** Asks the fun-sticker service for the stickers of a prompt (their metadata). */
fun interface FunStickerMetadataRequester {
    fun request(prompt: String): List<FunStickerMetadata>
}

/** One prompt asked of a requester. */
class MetadataQuery(val requester: FunStickerMetadataRequester, val prompt: String)

/** The contexts a metadata request runs in. */
object RequestContexts {
    /** The caller's thread. */
    const val DEFAULT = 0
}

/**
 * A request for a prompt's sticker metadata: it asks the query's requester and hands the answer
 * (or the failure) to the callback.
 */
class MetadataRequest(
    val context: Int,
    val options: Int,
    val query: MetadataQuery,
    val timeoutMs: Long,
) {
    /**
     * Runs on the caller's thread. Any Exception from the requester becomes a failed Result
     * instead of escaping.
     */
    fun execute(callback: ContinuationCallback) {
        val answer = try {
            Result.success(query.requester.request(query.prompt))
        } catch (e: Exception) {
            Result.failure(e)
        }
        // Called outside the try, so an exception thrown by the callback is not turned into a
        // failure.
        callback.onResult(answer)
    }

    companion object {
        /** No extra options. */
        const val DEFAULT_OPTIONS = 0
    }
}

/** Resumes a waiting coroutine with a metadata request's answer, unless it was cancelled. */
class ContinuationCallback(
    private val continuation: CancellableContinuation<List<FunStickerMetadata>>,
    val variant: Int,
) {
    fun onResult(answer: Result<List<FunStickerMetadata>>) {
        // isActive is false once the coroutine is cancelled or already resumed, so a late or
        // second answer is dropped rather than resumed twice.
        if (continuation.isActive) {
            continuation.resumeWith(answer)
        }
    }
}
