/*
 * Wraps a handle to a native aligner object, reached over JNA through `UniffiLib.INSTANCE`, in a
 * Kotlin object with a guarded lifetime. Every method follows the same path: it converts Kotlin
 * arguments with the matching `FfiConverter*.lower`, calls the native function with a fresh
 * `UniffiRustCallStatus`, checks that status, and turns the raw result back with `lift`. The
 * shared `callCounter` and `wasDestroyed` state ensure the native object is freed only once the
 * owner has called `destroy` or `close` and every in-flight call has finished. Instances come from
 * the primary constructor, the `scriptChars` constructor, or the language- and model-specific
 * factories in the companion object.
 */
package uniffi.kestrel_aligner_mobile

import com.sun.jna.Pointer
import unnamed.ExceptionFactory
import unnamed.Logger3
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

class Aligner: Disposable, AutoCloseable, AlignerInterface{

    /**
     * Holds the native handle. It is null only for instances built with the `NoPointer`
     * constructor.
     */
    val pointer: Pointer?

    val cleanable: UniffiCleaner.Cleanable

    /**
     * Makes `destroy` take effect once, so the owner's single reference in `callCounter` is
     * released at most once.
     */
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1, which stands for the owner's reference. Each running call adds one more, and
     * the native free runs when the count drops to 0.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    constructor(pointer: Pointer) {
        this.pointer = pointer
        // The registered `UniffiCleanAction` captures only the pointer, so the cleaner can free
        // the native object without keeping this wrapper reachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }
    @Suppress("UNUSED_PARAMETER")
    /**
     * This constructor can be used to instantiate a fake object.
     * @param noPointer Placeholder value so we can have a constructor separate from the main one.
     */
        constructor(noPointer: NoPointer) {
        this.pointer = null
        // Here `pointer` has just been set to null, so the registered clean action finds nothing
        // to free when it runs.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    constructor(`scriptChars`: List<kotlin.String>, `warmStartWords`: kotlin.UInt) :
        this(kotlin.run {
            // The native constructor runs inside `kotlin.run` so its result can be handed straight
            // to the primary constructor. A failed status throws through
            // `AlignerException.ErrorHandler` before any wrapper is registered with the cleaner.
            val status = UniffiRustCallStatus()
            val pointer = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_constructor_aligner_new(FfiConverterSequenceString.lower(`scriptChars`),FfiConverterUInt.lower(`warmStartWords`),status)
            uniffiCheckCallStatus(AlignerException.ErrorHandler, status)
            pointer
        })

    /**
     * Runs [block] with a cloned pointer while the call counter keeps this object alive.
     * Returns null if the object was already destroyed or the counter would overflow.
     */
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R? {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // Example: with the counter at 1, a call moves it to 2. If `destroy` runs mid-call it
            // drops to 1, and the call's own decrement then reaches 0 and frees the object. If
            // another thread changes the value between `get` and `compareAndSet`, the loop retries
            // with the fresh value.
            val c = this.callCounter.get()
            if (c == 0L) {
                // A count of 0 means the native object may already be freed. The call is skipped
                // after reporting a message built by `ExceptionFactory.messageFor` through
                // `Logger3.report`, and null is returned.
                Logger3.report(ExceptionFactory.messageFor(this, " object has already been destroyed"))
                return null
            }
            if (c == Long.MAX_VALUE) {
                Logger3.report(ExceptionFactory.messageFor(this, " call counter would overflow"))
                return null
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block receives a clone from `uniffiClonePointer`, not the stored pointer. The
            // `finally` below runs even if the block or the status check throws.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reaching 0 here means `destroy` already released the owner's count, so the last
                // in-flight call is the one that frees the native object.
                cleanable.clean()
            }
        }
    }

    // A nested class rather than a closure, so the cleanable's action
    // does not capture `this`.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        /**
         * Invoked through the cleanable, either from `destroy`, from the end of `callWithPointer`,
         * or by the cleaner itself.
         */
        override fun run() {
            pointer?.let { ptr ->
                val status = UniffiRustCallStatus()
                UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_free_aligner(ptr, status)
                // Free errors go to `UniffiNullRustCallStatusErrorHandler` rather than
                // `AlignerException`.
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            }
        }
    }

    @Synchronized
    override fun close() {
        // Lets the wrapper be used in `use { }` blocks, with the same release path as `destroy`.
        this.destroy()
    }
        
    /**
     * A second call finds `wasDestroyed` already true and does nothing. If calls are still
     * running, freeing is deferred until the last one decrements the counter.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    override fun displayWordSpans(): List<DisplaySpan>? {
        // The `?: return null` sits inside `lift`'s argument, so when `callWithPointer` returns
        // null because the object is destroyed, the method returns null without calling `lift`.
        // The other value-returning methods below use the same pattern.
        return FfiConverterSequenceTypeDisplaySpan.lift(callWithPointer {
            val status = UniffiRustCallStatus()
            val value = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_aligner_display_word_spans(it, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            value
        } ?: return null)
    }

    override fun `finish`() {
        // The result of `callWithPointer` is discarded, so on a destroyed object this and the
        // other `Unit` methods silently do nothing after the report.
        callWithPointer {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_aligner_finish(it, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    /**
     * Feeds captured PCM samples; returns an [InferenceRequest] or null.
     */
    override fun `pushAudio`(`pcm`: List<kotlin.Float>): InferenceRequest?{
        return FfiConverterOptionalTypeInferenceRequest.lift(callWithPointer {
            val status = UniffiRustCallStatus()
            val value = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_aligner_push_audio(it, FfiConverterSequenceFloat.lower(`pcm`), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            value
        } ?: return null)
    }

    override fun `reposition`(`wordIdx`: kotlin.UInt) {
        callWithPointer {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_aligner_reposition(it, FfiConverterUInt.lower(`wordIdx`), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    override fun `reset`() {
        callWithPointer {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_aligner_reset(it, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    override fun `searchForward`(`maxWords`: kotlin.UInt?): kotlin.UInt{
        return FfiConverterUInt.lift(callWithPointer {
            val status = UniffiRustCallStatus()
            val value = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_aligner_search_forward(it, FfiConverterOptionalUInt.lower(`maxWords`), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            value
        } ?: return 0u)
    }

    override fun `searchForwardScored`(`maxWords`: kotlin.UInt?): SearchResult?{
        return FfiConverterTypeSearchResult.lift(callWithPointer {
            val status = UniffiRustCallStatus()
            val value = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_aligner_search_forward_scored(it, FfiConverterOptionalUInt.lower(`maxWords`), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            value
        } ?: return null)
    }

    override fun `setChunkOutFrames`(`frames`: kotlin.UInt) {
        callWithPointer {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_aligner_set_chunk_out_frames(it, FfiConverterUInt.lower(`frames`), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    override fun `setLeftContextCap`(`maxFrames`: kotlin.UInt) {
        callWithPointer {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_aligner_set_left_context_cap(it, FfiConverterUInt.lower(`maxFrames`), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    override fun `setSearchForwardTuning`(`sigma`: kotlin.Float, `minMargin`: kotlin.Float) {
        callWithPointer {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_aligner_set_search_forward_tuning(it, FfiConverterFloat.lower(`sigma`), FfiConverterFloat.lower(`minMargin`), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    override fun `supplyPosteriors`(`logProbs`: kotlin.ByteArray, `tSub`: kotlin.UInt, `vocabSize`: kotlin.UInt, `newAttn`: kotlin.ByteArray, `newAttnT`: kotlin.UInt, `newConv`: kotlin.ByteArray): List<CursorEvent>?{
        // The three byte arrays and two counts are passed to native code unchanged in meaning. Any
        // status failure goes to the null handler, not `AlignerException`.
        return FfiConverterSequenceTypeCursorEvent.lift(callWithPointer {
            val status = UniffiRustCallStatus()
            val value = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_aligner_supply_posteriors(it, FfiConverterByteArray.lower(`logProbs`), FfiConverterUInt.lower(`tSub`), FfiConverterUInt.lower(`vocabSize`), FfiConverterByteArray.lower(`newAttn`), FfiConverterUInt.lower(`newAttnT`), FfiConverterByteArray.lower(`newConv`), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            value
        } ?: return null)
    }

    /**
     * Like [supplyPosteriors], but failures are thrown as [AlignerException].
     */
    @Throws(AlignerException::class)
    override fun `trySupplyPosteriors`(`logProbs`: kotlin.ByteArray, `tSub`: kotlin.UInt, `vocabSize`: kotlin.UInt, `newAttn`: kotlin.ByteArray, `newAttnT`: kotlin.UInt, `newConv`: kotlin.ByteArray): List<CursorEvent>?{
        return FfiConverterSequenceTypeCursorEvent.lift(callWithPointer {
            val status = UniffiRustCallStatus()
            val value = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_aligner_try_supply_posteriors(it, FfiConverterByteArray.lower(`logProbs`), FfiConverterUInt.lower(`tSub`), FfiConverterUInt.lower(`vocabSize`), FfiConverterByteArray.lower(`newAttn`), FfiConverterUInt.lower(`newAttnT`), FfiConverterByteArray.lower(`newConv`), status)
            // This is the only difference from `supplyPosteriors`: the status is checked with
            // `AlignerException.ErrorHandler`, which matches the
            // `@Throws(AlignerException::class)` declaration.
            uniffiCheckCallStatus(AlignerException.ErrorHandler, status)
            value
        } ?: return null)
    }
    
    fun uniffiClonePointer(): Pointer {
        val status = UniffiRustCallStatus()
        // Requires a non-null `pointer`. On a `NoPointer` instance the `!!` throws
        // `NullPointerException` before any native call is made.
        val clone = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_clone_aligner(pointer!!, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clone
    }

    @Throws(AlignerException::class)
    override fun `verifiedCatalogModelBytes`(`catalog`: ModelCatalog, `entry`: ModelCatalogEntry, `encryptedBytes`: kotlin.ByteArray): kotlin.ByteArray?{
        return FfiConverterByteArray.lift(callWithPointer {
            val status = UniffiRustCallStatus()
            val value = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_aligner_verified_catalog_model_bytes(it, FfiConverterTypeModelCatalog.lower(`catalog`), FfiConverterTypeModelCatalogEntry.lower(`entry`), FfiConverterByteArray.lower(`encryptedBytes`), status)
            // A failed status is raised as `AlignerException`. If the object is already destroyed,
            // null is returned instead.
            uniffiCheckCallStatus(AlignerException.ErrorHandler, status)
            value
        } ?: return null)
    }
    
    /**
     * Each factory calls its own native constructor, checks the status with
     * `AlignerException.ErrorHandler`, and wraps the returned handle through
     * `FfiConverterTypeAligner.lift`. They differ only in the text or script characters and the
     * model arguments they pass.
     */
    companion object {

        @Throws(AlignerException::class)
        fun `newCantonese`(`text`: kotlin.String, `warmStartWords`: kotlin.UInt): Aligner {
            val status = UniffiRustCallStatus()
            val pointer = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_constructor_aligner_new_cantonese(FfiConverterString.lower(`text`),FfiConverterUInt.lower(`warmStartWords`),status)
            uniffiCheckCallStatus(AlignerException.ErrorHandler, status)
            // The status is checked before `lift`, so a failing native constructor throws and
            // never produces a wrapper.
            return FfiConverterTypeAligner.lift(pointer)
        }

        @Throws(AlignerException::class)
        fun `newCantoneseForModel`(`text`: kotlin.String, `descriptor`: ModelDescriptor, `warmStartWords`: kotlin.UInt): Aligner {
            val status = UniffiRustCallStatus()
            val pointer = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_constructor_aligner_new_cantonese_for_model(FfiConverterString.lower(`text`),FfiConverterTypeModelDescriptor.lower(`descriptor`),FfiConverterUInt.lower(`warmStartWords`),status)
            uniffiCheckCallStatus(AlignerException.ErrorHandler, status)
            return FfiConverterTypeAligner.lift(pointer)
        }

        @Throws(AlignerException::class)
        fun `newCantoneseV2`(`text`: kotlin.String, `warmStartWords`: kotlin.UInt): Aligner {
            val status = UniffiRustCallStatus()
            val pointer = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_constructor_aligner_new_cantonese_v2(FfiConverterString.lower(`text`),FfiConverterUInt.lower(`warmStartWords`),status)
            uniffiCheckCallStatus(AlignerException.ErrorHandler, status)
            return FfiConverterTypeAligner.lift(pointer)
        }

        @Throws(AlignerException::class)
        fun `newEnglish`(`text`: kotlin.String, `warmStartWords`: kotlin.UInt): Aligner {
            val status = UniffiRustCallStatus()
            val pointer = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_constructor_aligner_new_english(FfiConverterString.lower(`text`),FfiConverterUInt.lower(`warmStartWords`),status)
            uniffiCheckCallStatus(AlignerException.ErrorHandler, status)
            return FfiConverterTypeAligner.lift(pointer)
        }

        @Throws(AlignerException::class)
        fun `newEnglishForModel`(`text`: kotlin.String, `descriptor`: ModelDescriptor, `warmStartWords`: kotlin.UInt): Aligner {
            val status = UniffiRustCallStatus()
            val pointer = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_constructor_aligner_new_english_for_model(FfiConverterString.lower(`text`),FfiConverterTypeModelDescriptor.lower(`descriptor`),FfiConverterUInt.lower(`warmStartWords`),status)
            uniffiCheckCallStatus(AlignerException.ErrorHandler, status)
            return FfiConverterTypeAligner.lift(pointer)
        }

        @Throws(AlignerException::class)
        fun `newMandarinForModel`(`scriptChars`: List<kotlin.String>, `descriptor`: ModelDescriptor, `warmStartWords`: kotlin.UInt): Aligner {
            val status = UniffiRustCallStatus()
            val pointer = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_constructor_aligner_new_mandarin_for_model(FfiConverterSequenceString.lower(`scriptChars`),FfiConverterTypeModelDescriptor.lower(`descriptor`),FfiConverterUInt.lower(`warmStartWords`),status)
            uniffiCheckCallStatus(AlignerException.ErrorHandler, status)
            return FfiConverterTypeAligner.lift(pointer)
        }

        @Throws(AlignerException::class)
        fun `newMandarinModel`(`scriptChars`: List<kotlin.String>, `model`: MandarinModel, `warmStartWords`: kotlin.UInt): Aligner {
            val status = UniffiRustCallStatus()
            val pointer = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_constructor_aligner_new_mandarin_model(FfiConverterSequenceString.lower(`scriptChars`),FfiConverterTypeMandarinModel.lower(`model`),FfiConverterUInt.lower(`warmStartWords`),status)
            uniffiCheckCallStatus(AlignerException.ErrorHandler, status)
            return FfiConverterTypeAligner.lift(pointer)
        }

        @Throws(AlignerException::class)
        fun `newMandarinStandard`(`scriptChars`: List<kotlin.String>, `warmStartWords`: kotlin.UInt): Aligner {
            val status = UniffiRustCallStatus()
            val pointer = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_constructor_aligner_new_mandarin_standard(FfiConverterSequenceString.lower(`scriptChars`),FfiConverterUInt.lower(`warmStartWords`),status)
            uniffiCheckCallStatus(AlignerException.ErrorHandler, status)
            return FfiConverterTypeAligner.lift(pointer)
        }

    }
    
}
