/*
 * Wraps a native alignment engine in a Kotlin class that holds a handle to a native object and
 * forwards each method to a matching native function on UniffiLib.INSTANCE. Arguments are lowered
 * by the FfiConverter objects, and each native call fills a UniffiRustCallStatus that
 * uniffiCheckCallStatus inspects afterwards. Results are lifted back into Kotlin lists or numbers.
 * Instances come from the public constructor or from the companion factories, which differ in the
 * script input and model they pass. Every method runs through callWithPointer, whose call counter
 * lets destroy, close or the cleaner free the native object only after no call is still using it.
 */
package uniffi.kestrel_aligner_mobile

import com.sun.jna.Pointer
import unnamed.Logger3
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Native alignment engine.
 */
open class NativeAligner: Disposable, AutoCloseable, NativeAlignerInterface
{

    // Builds an instance with no native handle: pointer stays null, so the registered clean action
    // finds nothing to free, and any method that reaches uniffiClonePointer fails on pointer!!.
    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(noPointer: NoPointer) {
        // The assignment must come before the cleaner registration on the next line, because
        // `pointer` there reads this property, which is null here.
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * @suppress
     */
    constructor(pointer: Pointer) {
        // Takes ownership of an existing native handle and registers a clean action that frees
        // that same handle once cleanable.clean() is called.
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * Construct an aligner from the script characters.
     */
    constructor(`scriptChars`: List<kotlin.String>, `warmStartWords`: kotlin.UInt, `maxLeftFrames`: kotlin.UInt, `chunkOutFrames`: kotlin.UInt, `sfSigma`: kotlin.Float, `sfMinMargin`: kotlin.Float, `cursorLeadTime`: kotlin.Float) :
        this(kotlin.run {
    // The native constructor runs inside the delegating this(...) call, so the status check
    // happens before any Kotlin instance or cleaner registration exists.
    val _status = UniffiRustCallStatus()
    val newPointer = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_constructor_nativealigner_new(
        FfiConverterSequenceString.lower(`scriptChars`),
        FfiConverterUInt.lower(`warmStartWords`),
        FfiConverterUInt.lower(`maxLeftFrames`),
        FfiConverterUInt.lower(`chunkOutFrames`),
        FfiConverterFloat.lower(`sfSigma`),
        FfiConverterFloat.lower(`sfMinMargin`),
        FfiConverterFloat.lower(`cursorLeadTime`),_status)
    // If this check throws, the delegated constructor never runs, so a failed construction leaves
    // no half-built aligner and no cleaner registration behind.
    uniffiCheckCallStatus(AlignerException, _status)
    newPointer
})

    // Null only for instances made with the NoPointer constructor; every other path stores the
    // handle returned by a native constructor.
    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    // Flips once from false to true, so a second destroy or close cannot decrement callCounter
    // again and free the native object early.
    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 to stand for the instance's own reference, which destroy gives up; each call in
    // progress adds 1 more. Whichever decrement reaches 0 triggers cleanable.clean().
    private val callCounter = AtomicLong(1)

    // Drops only the instance's own reference. For example, with one call in flight the counter is
    // 2, destroy lowers it to 1, and the native object is freed when that call's finally block
    // lowers it to 0.
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached only when no call holds the counter, so freeing here cannot pull the
                // handle out from under running native code.
                cleanable.clean()
            }
        }
    }

    // Lets the class be used in a Kotlin `use` block. The actual release still goes through
    // destroy's one-time compare-and-set.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // Returns null instead of running block when the object is already destroyed or the counter is
    // saturated. Callers either turn that null into an exception with !!, give a default, or
    // ignore it.
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R? {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // A zero count means destroy has run and no call remains, so the native object may
            // already be freed and must not be touched.
            if (c == 0L) {
                Logger3.error(this.javaClass.simpleName + " object has already been destroyed")
                return null
            }
            // Stops c + 1 from overflowing into a negative count, which would break the zero test
            // that decides when to free.
            if (c == Long.MAX_VALUE) {
                Logger3.error(this.javaClass.simpleName + " call counter would overflow")
                return null
            }
            // Now we try to increment the call counter.  If it fails, it's because the value changed
            // in another thread, which means we can't be sure that the object is still alive,
            // so we have to start again.
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can actually do the work.
        try {
            // Passes block a handle from the native clone function, not the stored pointer itself.
            // The counter stays raised until block returns or throws.
            return block(this.uniffiClonePointer())
        }
        // This decrement always matches the increment we performed above.
        finally {
            // If destroy ran while this call was in progress, this decrement is the last one and
            // frees the native object here.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        /**
         * Calls the native free function once for a non-null handle. Status errors go to
         * UniffiNullRustCallStatusErrorHandler rather than AlignerException, since freeing reports
         * no typed error.
         */
        override fun run() {
            pointer?.let { ptr ->
                val _status = UniffiRustCallStatus()
                UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_free_nativealigner(ptr, _status)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
            }
        }
    }

    // Fails with a NullPointerException on pointer!! for a NoPointer instance. Otherwise it
    // returns the clone that callWithPointer hands to each native method.
    fun uniffiClonePointer(): Pointer {
        val _status = UniffiRustCallStatus()
        val clonedPointer = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_clone_nativealigner(pointer!!, _status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
        return clonedPointer
    }

    
    /**
     * Word spans for display.
     */
    override fun displayWordSpans(): List<DisplaySpan> {
            // The native function returns an encoded sequence that
            // FfiConverterSequenceTypeDisplaySpan lifts into a list. After destroy, the !! on the
            // null from callWithPointer throws a NullPointerException.
            return FfiConverterSequenceTypeDisplaySpan.lift(
    callWithPointer {
    val _status = UniffiRustCallStatus()
    val value = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_nativealigner_display_word_spans(it,  _status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    value
    }!!
    )
    }
    
    /**
     * Finish the current input and return the remaining cursor events.
     */
    @Throws(AlignerException::class)override fun finish(): List<CursorEvent> {
            // Any remaining cursor events come back as an encoded sequence. Native failures are
            // raised as AlignerException by the status check, before anything is lifted.
            return FfiConverterSequenceTypeCursorEvent.lift(
    callWithPointer {
    val _status = UniffiRustCallStatus()
    val value = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_nativealigner_finish(
        it, _status)
    uniffiCheckCallStatus(AlignerException, _status)
    value
    }!!
    )
    }
    
    /**
     * Load an encrypted model of the catalog.
     */
    @Throws(AlignerException::class)override fun loadCatalogModel(`catalog`: ModelCatalog, `entry`: ModelCatalogEntry, `encryptedBytes`: kotlin.ByteArray) {
        // The result of callWithPointer is discarded, so on a destroyed aligner this load is
        // skipped with only a logged error and no exception.
        callWithPointer {
    val _status = UniffiRustCallStatus()
    UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_nativealigner_load_catalog_model(it,
        FfiConverterTypeModelCatalog.lower(`catalog`),
        FfiConverterTypeModelCatalogEntry.lower(`entry`),
        FfiConverterByteArray.lower(`encryptedBytes`),_status)
    uniffiCheckCallStatus(AlignerException, _status)
    }
    }
    
    /**
     * Load a model from its bytes.
     */
    @Throws(AlignerException::class)override fun loadModel(`modelBytes`: kotlin.ByteArray) {
        // The model bytes are lowered as one byte-array buffer. As with loadCatalogModel, a
        // destroyed aligner logs an error and returns without loading.
        callWithPointer {
    val _status = UniffiRustCallStatus()
    UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_nativealigner_load_model(it,
        FfiConverterByteArray.lower(`modelBytes`),_status)
    uniffiCheckCallStatus(AlignerException, _status)
    }
    }
    
    /**
     * Push a chunk of PCM audio. Returns the cursor events decided so far.
     */
    @Throws(AlignerException::class)override fun pushAudio(`pcm`: List<kotlin.Float>): List<CursorEvent> {
            // Each call lowers the whole float list into one buffer and returns the events the
            // native side decides for this chunk. Callers collect events across calls, then call
            // finish for the rest.
            return FfiConverterSequenceTypeCursorEvent.lift(
    callWithPointer {
    val _status = UniffiRustCallStatus()
    val value = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_nativealigner_push_audio(
        it, FfiConverterSequenceFloat.lower(`pcm`), _status)
    uniffiCheckCallStatus(AlignerException, _status)
    value
    }!!
    )
    }
    
    /**
     * Move the cursor to the word at `wordIdx`.
     */
    override fun reposition(`wordIdx`: kotlin.UInt) {
        // wordIdx is passed as a raw unsigned 32-bit value. Errors use the null status handler, so
        // this method declares no AlignerException.
        callWithPointer {
    val _status = UniffiRustCallStatus()
    UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_nativealigner_reposition(it,
        FfiConverterUInt.lower(`wordIdx`), _status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    }
    }
    
    /**
     * Reset internal state.
     */
    override fun reset() {
        // Returns normally with no effect, apart from a logged error, when the aligner has already
        // been destroyed.
        callWithPointer {
    val _status = UniffiRustCallStatus()
    UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_nativealigner_reset(it,  _status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    }
    }
    
    /**
     * Search forward; `maxWords`, when given, caps the number of words scanned.
     */
    override fun searchForward(`maxWords`: kotlin.UInt?): kotlin.UInt {
            // A null maxWords is lowered as an absent optional, so no cap is passed to the native
            // scan. If the aligner is destroyed, `?: return 0u` makes the method return 0 instead
            // of throwing.
            return FfiConverterUInt.lift(
    callWithPointer {
    val _status = UniffiRustCallStatus()
    val value = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_nativealigner_search_forward(it,
        FfiConverterOptionalUInt.lower(`maxWords`), _status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    value
    } ?: return 0u
    )
    }

    // Factories that call a specific native constructor and wrap the returned handle through
    // FfiConverterTypeNativeAligner. Unlike the class constructor, they take either the full text
    // as one string or a list of script characters, plus a model choice in some variants.
    companion object {
        
        /**
         * Construct a Cantonese aligner.
         */
        @Throws(AlignerException::class)
         fun `newCantonese`(`text`: kotlin.String, `warmStartWords`: kotlin.UInt, `maxLeftFrames`: kotlin.UInt, `chunkOutFrames`: kotlin.UInt, `sfSigma`: kotlin.Float, `sfMinMargin`: kotlin.Float, `cursorLeadTime`: kotlin.Float): NativeAligner {
            // The same seven tuning values follow the script input here and in each factory below,
            // lowered in the same order as in the public constructor.
            val _status = UniffiRustCallStatus()
            val pointer = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_constructor_nativealigner_new_cantonese(
        FfiConverterString.lower(`text`),
        FfiConverterUInt.lower(`warmStartWords`),
        FfiConverterUInt.lower(`maxLeftFrames`),
        FfiConverterUInt.lower(`chunkOutFrames`),
        FfiConverterFloat.lower(`sfSigma`),
        FfiConverterFloat.lower(`sfMinMargin`),
        FfiConverterFloat.lower(`cursorLeadTime`),_status)
            // The status is checked before lifting, so a native error raises AlignerException and
            // no NativeAligner wraps the unusable handle.
            uniffiCheckCallStatus(AlignerException, _status)
            return FfiConverterTypeNativeAligner.lift(pointer)
    }
        
        /**
         * Construct a Cantonese aligner for the model described by `descriptor`.
         */
        @Throws(AlignerException::class)
         fun `newCantoneseForModel`(`text`: kotlin.String, `descriptor`: ModelDescriptor, `warmStartWords`: kotlin.UInt, `maxLeftFrames`: kotlin.UInt, `chunkOutFrames`: kotlin.UInt, `sfSigma`: kotlin.Float, `sfMinMargin`: kotlin.Float, `cursorLeadTime`: kotlin.Float): NativeAligner {
            val _status = UniffiRustCallStatus()
            // The descriptor goes second, between the text and the tuning values, matching the
            // parameter order of the native function.
            val pointer = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_constructor_nativealigner_new_cantonese_for_model(
        FfiConverterString.lower(`text`),
        FfiConverterTypeModelDescriptor.lower(`descriptor`),
        FfiConverterUInt.lower(`warmStartWords`),
        FfiConverterUInt.lower(`maxLeftFrames`),
        FfiConverterUInt.lower(`chunkOutFrames`),
        FfiConverterFloat.lower(`sfSigma`),
        FfiConverterFloat.lower(`sfMinMargin`),
        FfiConverterFloat.lower(`cursorLeadTime`),_status)
            uniffiCheckCallStatus(AlignerException, _status)
            return FfiConverterTypeNativeAligner.lift(pointer)
    }
        
        /**
         * Construct a Cantonese V2 aligner.
         */
        @Throws(AlignerException::class)
         fun `newCantoneseV2`(`text`: kotlin.String, `warmStartWords`: kotlin.UInt, `maxLeftFrames`: kotlin.UInt, `chunkOutFrames`: kotlin.UInt, `sfSigma`: kotlin.Float, `sfMinMargin`: kotlin.Float, `cursorLeadTime`: kotlin.Float): NativeAligner {
            val _status = UniffiRustCallStatus()
            // Takes the same arguments as newCantonese but calls a separate native constructor.
            val pointer = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_constructor_nativealigner_new_cantonese_v2(
        FfiConverterString.lower(`text`),
        FfiConverterUInt.lower(`warmStartWords`),
        FfiConverterUInt.lower(`maxLeftFrames`),
        FfiConverterUInt.lower(`chunkOutFrames`),
        FfiConverterFloat.lower(`sfSigma`),
        FfiConverterFloat.lower(`sfMinMargin`),
        FfiConverterFloat.lower(`cursorLeadTime`),_status)
            uniffiCheckCallStatus(AlignerException, _status)
            return FfiConverterTypeNativeAligner.lift(pointer)
    }
        
        /**
         * Construct an English aligner.
         */
        @Throws(AlignerException::class)
         fun `newEnglish`(`text`: kotlin.String, `warmStartWords`: kotlin.UInt, `maxLeftFrames`: kotlin.UInt, `chunkOutFrames`: kotlin.UInt, `sfSigma`: kotlin.Float, `sfMinMargin`: kotlin.Float, `cursorLeadTime`: kotlin.Float): NativeAligner {
            val _status = UniffiRustCallStatus()
            // The English text is lowered as a single string, as in the Cantonese factories,
            // rather than as a list of script characters.
            val pointer = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_constructor_nativealigner_new_english(
        FfiConverterString.lower(`text`),
        FfiConverterUInt.lower(`warmStartWords`),
        FfiConverterUInt.lower(`maxLeftFrames`),
        FfiConverterUInt.lower(`chunkOutFrames`),
        FfiConverterFloat.lower(`sfSigma`),
        FfiConverterFloat.lower(`sfMinMargin`),
        FfiConverterFloat.lower(`cursorLeadTime`),_status)
            uniffiCheckCallStatus(AlignerException, _status)
            return FfiConverterTypeNativeAligner.lift(pointer)
    }
        
        /**
         * Construct an English aligner for the model described by `descriptor`.
         */
        @Throws(AlignerException::class)
         fun `newEnglishForModel`(`text`: kotlin.String, `descriptor`: ModelDescriptor, `warmStartWords`: kotlin.UInt, `maxLeftFrames`: kotlin.UInt, `chunkOutFrames`: kotlin.UInt, `sfSigma`: kotlin.Float, `sfMinMargin`: kotlin.Float, `cursorLeadTime`: kotlin.Float): NativeAligner {
            val _status = UniffiRustCallStatus()
            // The same order as newCantoneseForModel: the text, then the descriptor, then the
            // tuning values.
            val pointer = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_constructor_nativealigner_new_english_for_model(
        FfiConverterString.lower(`text`),
        FfiConverterTypeModelDescriptor.lower(`descriptor`),
        FfiConverterUInt.lower(`warmStartWords`),
        FfiConverterUInt.lower(`maxLeftFrames`),
        FfiConverterUInt.lower(`chunkOutFrames`),
        FfiConverterFloat.lower(`sfSigma`),
        FfiConverterFloat.lower(`sfMinMargin`),
        FfiConverterFloat.lower(`cursorLeadTime`),_status)
            uniffiCheckCallStatus(AlignerException, _status)
            return FfiConverterTypeNativeAligner.lift(pointer)
    }
        
        /**
         * Construct a Mandarin aligner for the model described by `descriptor`.
         */
        @Throws(AlignerException::class)
         fun `newMandarinForModel`(`scriptChars`: List<kotlin.String>, `descriptor`: ModelDescriptor, `warmStartWords`: kotlin.UInt, `maxLeftFrames`: kotlin.UInt, `chunkOutFrames`: kotlin.UInt, `sfSigma`: kotlin.Float, `sfMinMargin`: kotlin.Float, `cursorLeadTime`: kotlin.Float): NativeAligner {
            val _status = UniffiRustCallStatus()
            // The Mandarin factories take the script as a list of strings, lowered with
            // FfiConverterSequenceString just as the public constructor does.
            val pointer = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_constructor_nativealigner_new_mandarin_for_model(
        FfiConverterSequenceString.lower(`scriptChars`),
        FfiConverterTypeModelDescriptor.lower(`descriptor`),
        FfiConverterUInt.lower(`warmStartWords`),
        FfiConverterUInt.lower(`maxLeftFrames`),
        FfiConverterUInt.lower(`chunkOutFrames`),
        FfiConverterFloat.lower(`sfSigma`),
        FfiConverterFloat.lower(`sfMinMargin`),
        FfiConverterFloat.lower(`cursorLeadTime`),_status)
            uniffiCheckCallStatus(AlignerException, _status)
            return FfiConverterTypeNativeAligner.lift(pointer)
    }
        
        /**
         * Construct a Mandarin aligner for the given Mandarin `model`.
         */
        @Throws(AlignerException::class)
         fun `newMandarinModel`(`scriptChars`: List<kotlin.String>, `model`: MandarinModel, `warmStartWords`: kotlin.UInt, `maxLeftFrames`: kotlin.UInt, `chunkOutFrames`: kotlin.UInt, `sfSigma`: kotlin.Float, `sfMinMargin`: kotlin.Float, `cursorLeadTime`: kotlin.Float): NativeAligner {
            val _status = UniffiRustCallStatus()
            // Passes a MandarinModel value, lowered by its own converter, instead of a
            // ModelDescriptor.
            val pointer = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_constructor_nativealigner_new_mandarin_model(
        FfiConverterSequenceString.lower(`scriptChars`),
        FfiConverterTypeMandarinModel.lower(`model`),
        FfiConverterUInt.lower(`warmStartWords`),
        FfiConverterUInt.lower(`maxLeftFrames`),
        FfiConverterUInt.lower(`chunkOutFrames`),
        FfiConverterFloat.lower(`sfSigma`),
        FfiConverterFloat.lower(`sfMinMargin`),
        FfiConverterFloat.lower(`cursorLeadTime`),_status)
            uniffiCheckCallStatus(AlignerException, _status)
            return FfiConverterTypeNativeAligner.lift(pointer)
    }
        
        /**
         * Construct a Mandarin aligner with the standard model.
         */
        @Throws(AlignerException::class)
         fun `newMandarinStandard`(`scriptChars`: List<kotlin.String>, `warmStartWords`: kotlin.UInt, `maxLeftFrames`: kotlin.UInt, `chunkOutFrames`: kotlin.UInt, `sfSigma`: kotlin.Float, `sfMinMargin`: kotlin.Float, `cursorLeadTime`: kotlin.Float): NativeAligner {
            val _status = UniffiRustCallStatus()
            // No model argument is passed. The native constructor picks the model this factory is
            // named for.
            val pointer = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_constructor_nativealigner_new_mandarin_standard(
        FfiConverterSequenceString.lower(`scriptChars`),
        FfiConverterUInt.lower(`warmStartWords`),
        FfiConverterUInt.lower(`maxLeftFrames`),
        FfiConverterUInt.lower(`chunkOutFrames`),
        FfiConverterFloat.lower(`sfSigma`),
        FfiConverterFloat.lower(`sfMinMargin`),
        FfiConverterFloat.lower(`cursorLeadTime`),_status)
            uniffiCheckCallStatus(AlignerException, _status)
            // The lifted instance owns the new handle, so the caller must close or destroy it to
            // release native memory before the cleaner runs.
            return FfiConverterTypeNativeAligner.lift(pointer)
    }
        
    }

}
