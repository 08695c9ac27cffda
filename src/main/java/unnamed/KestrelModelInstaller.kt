/*
 * install refuses records lacking a manifest id or hash; otherwise it hands the fetcher an ordered
 * list of sources and a TaggedCallback holding a shared channel Ref. Whatever the outcome,
 * reportDelivery then completes the callback queue with Installed or InstallFailed and emits a
 * ProbeIoFailure with size, duration and channel. The channel stays "none" unless something sets
 * the Ref during the fetch.
 */
package unnamed

import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Ref

/**
 * Fetches a Kestrel model from its delivery sources and reports how the delivery went.
 */
class KestrelModelInstaller(
    val manager: ModelManager,
    val fetcher: KestrelModelFetcher,
    val source: () -> Boolean,
    val onComplete: Function4<Any?, Any?, Any?, Any?, Any?>,
    val emit: (ProbeIoFailure) -> Unit,
) {
    /**
     * Both timestamps come from this clock, so the reported duration is the difference of two
     * calls.
     */
    val clock: () -> Long = DefaultClock

    fun install(record: KestrelModelRecord, callback: PendingCallbackQueue) {
        val startedAt = clock()
        // A blank value such as "  " counts as missing, just like an empty one.
        val hasManifest = !record.manifestId.isBlank() && !record.manifestHash.isBlank()
        val modelId = record.modelId
        if (!hasManifest) {
            Logger5.warn(logCategory, "kestrel model $modelId has no manifest record; refusing to fetch")
            reportDelivery(record, "none", startedAt, FetchFailed("manifest_unresolved"), callback)
            return
        }
        // Set by the fetch callback to the channel that delivered the model.
        val channel = Ref.ObjectRef<String>()
        channel.element = "none"
        // Any Throwable from fetch is logged and turned into FetchFailed("unexpected"), so
        // reportDelivery still runs.
        val result: FetchResult = try {
            fetcher.fetch(
                // Shiply is only tried first when the record has a Shiply key and [source] allows it.
                if (record.shiplyKey != null && source()) {
                    listOf(ModelSource.Shiply, ModelSource.Oss)
                } else {
                    listOf(ModelSource.Oss)
                },
                TaggedCallback(channel, this, record, callback, 23.toByte())
            )
        } catch (e: Throwable) {
            Logger5.errorWithCause(logCategory, "kestrel model $modelId fetch threw unexpectedly", e)
            FetchFailed("unexpected")
        }
        reportDelivery(record, channel.element, startedAt, result, callback)
    }

    fun reportDelivery(
        record: KestrelModelRecord,
        channel: String,
        startedAt: Long,
        result: FetchResult,
        callback: PendingCallbackQueue,
    ) {
        val succeeded = result is FetchSucceeded
        val failure = (result as? FetchFailed)?.reason
        val modelId = record.modelId
        // The file size is read only on success; failed deliveries report 0 bytes.
        val sizeBytes = if (succeeded) manager.modelFile(record.fileName).length() else 0L
        val durationMs = clock() - startedAt
        val report = ProbeIoFailure(sizeBytes, durationMs, modelId, channel, failure, succeeded)
        if (failure == null) {
            Logger5.info(logCategory, "kestrel model $modelId installed from $channel")
            callback.complete(Installed)
        } else {
            Logger5.warn(logCategory, "kestrel model $modelId failed: $failure")
            callback.complete(InstallFailed(failure))
        }
        // The callback is already complete here, so a failing emit is only logged and cannot
        // change the install outcome.
        runCatching {
            emit(report)
        }.exceptionOrNull()?.let { error ->
            Logger5.warnWithCause(
                logCategory,
                "could not report the delivery of $modelId",
                error
            )
        }
    }

    companion object {
        val logCategory: LogCategory = LogCategory.Script
    }
}
