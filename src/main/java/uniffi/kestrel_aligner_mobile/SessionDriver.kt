package uniffi.kestrel_aligner_mobile

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Kotlin handle to a native session driver; the native object lives until both destroy has been
 * called and every running call has finished, or until the cleaner runs.
 */
open class SessionDriver: Disposable, AutoCloseable, SessionDriverInterface {

    /**
     * Ensures the driver's own count is released only once, however many times destroy or close is
     * called.
     */
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 for the reference the driver holds on itself, which destroy releases; each
     * running call adds one for its duration. The native object is freed only when the count
     * reaches 0, so a destroy during a call (2 -> 1) defers the free until that call ends (1 ->
     * 0).
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    val pointer: Pointer?

    constructor(pointer: Pointer) {
        this.pointer = pointer
        // If destroy is never called, the cleaner frees the native object once this driver becomes
        // unreachable; the action holds only the pointer, not the driver.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * Creates a driver for the given script characters.
     */
    constructor(scriptChars: List<String>, cfg: SessionConfig) :
        this(
    uniffiRustCallWithError(AlignerException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_constructor_sessiondriver_new(
        FfiConverterSequenceString.lower(scriptChars),
        FfiConverterTypeSessionConfig.lower(cfg),
        _status)
})

    /**
     * Creates an instance with no connected Rust object. Any attempt to
     * actually use an object constructed this way will fail.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // pointer is null here, so the registered clean action does nothing, and any method call
        // fails in uniffiClonePointer.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    val cleanable: UniffiCleaner.Cleanable

    companion object {
    
    /**
     * Each factory lifts the returned native pointer into a new driver; if the native side reports
     * an error, AlignerException is thrown and no driver is created.
     */
    @Throws(AlignerException::class)
    public fun newCantonese(text: kotlin.String, cfg: SessionConfig): SessionDriver =
        FfiConverterTypeSessionDriver.lift(
            uniffiRustCallWithError(AlignerException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_constructor_sessiondriver_new_cantonese(
        FfiConverterString.lower(text),
        FfiConverterTypeSessionConfig.lower(cfg),
        _status)
}
        )
    
    @Throws(AlignerException::class)
    public fun newCantoneseForModel(text: kotlin.String, descriptor: ModelDescriptor, cfg: SessionConfig): SessionDriver =
        FfiConverterTypeSessionDriver.lift(
            uniffiRustCallWithError(AlignerException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_constructor_sessiondriver_new_cantonese_for_model(
        FfiConverterString.lower(text),
        FfiConverterTypeModelDescriptor.lower(descriptor),
        FfiConverterTypeSessionConfig.lower(cfg),
        _status)
}
        )
    
    /**
     * Creates a v2 Cantonese driver.
     */
    @Throws(AlignerException::class)
    public fun newCantoneseV2(text: kotlin.String, cfg: SessionConfig): SessionDriver =
        FfiConverterTypeSessionDriver.lift(
            uniffiRustCallWithError(AlignerException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_constructor_sessiondriver_new_cantonese_v2(
        FfiConverterString.lower(text),
        FfiConverterTypeSessionConfig.lower(cfg),
        _status)
}
        )
    
    @Throws(AlignerException::class)
    public fun newEnglish(text: kotlin.String, cfg: SessionConfig): SessionDriver =
        FfiConverterTypeSessionDriver.lift(
            uniffiRustCallWithError(AlignerException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_constructor_sessiondriver_new_english(
        FfiConverterString.lower(text),
        FfiConverterTypeSessionConfig.lower(cfg),
        _status)
}
        )
    
    @Throws(AlignerException::class)
    public fun newEnglishForModel(text: kotlin.String, descriptor: ModelDescriptor, cfg: SessionConfig): SessionDriver =
        FfiConverterTypeSessionDriver.lift(
            uniffiRustCallWithError(AlignerException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_constructor_sessiondriver_new_english_for_model(
        FfiConverterString.lower(text),
        FfiConverterTypeModelDescriptor.lower(descriptor),
        FfiConverterTypeSessionConfig.lower(cfg),
        _status)
}
        )
    
    @Throws(AlignerException::class)
    public fun newMandarinForModel(scriptChars: List<kotlin.String>, descriptor: ModelDescriptor, cfg: SessionConfig): SessionDriver =
        FfiConverterTypeSessionDriver.lift(
            uniffiRustCallWithError(AlignerException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_constructor_sessiondriver_new_mandarin_for_model(
        FfiConverterSequenceString.lower(scriptChars),
        FfiConverterTypeModelDescriptor.lower(descriptor),
        FfiConverterTypeSessionConfig.lower(cfg),
        _status)
}
        )
    
    @Throws(AlignerException::class)
    public fun newMandarinModel(scriptChars: List<kotlin.String>, model: MandarinModel, cfg: SessionConfig): SessionDriver =
        FfiConverterTypeSessionDriver.lift(
            uniffiRustCallWithError(AlignerException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_constructor_sessiondriver_new_mandarin_model(
        FfiConverterSequenceString.lower(scriptChars),
        FfiConverterTypeMandarinModel.lower(model),
        FfiConverterTypeSessionConfig.lower(cfg),
        _status)
}
        )
    
    @Throws(AlignerException::class)
    public fun newMandarinStandard(scriptChars: List<kotlin.String>, cfg: SessionConfig): SessionDriver =
        FfiConverterTypeSessionDriver.lift(
            uniffiRustCallWithError(AlignerException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_constructor_sessiondriver_new_mandarin_standard(
        FfiConverterSequenceString.lower(scriptChars),
        FfiConverterTypeSessionConfig.lower(cfg),
        _status)
}
        )
    }

    /**
     * Disconnect the object from the underlying Rust object.
     *
     * It can be called more than once, but once called, interacting with the object
     * causes an `IllegalStateException`.
     *
     * Clients **must** call this method once done with the object, or cause a memory leak.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached only when no call is running; otherwise the last call to finish frees
                // the object.
                cleanable.clean()
            }
        }
    }

    /**
     * destroy is already idempotent on its own; the lock only serialises concurrent close calls.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // The compare-and-set loop retries if another thread changed the count between the
            // read and the increment, so a call never raises a count that has already reached
            // zero.
            val c = this.callCounter.get()
            // Zero means the free has already been triggered, so no new call may start.
            if (c == 0L) {
                throw IllegalStateException("$this object has already been destroyed")
            }
            // Incrementing past Long.MAX_VALUE would wrap to a negative count and break the zero
            // test.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("$this call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block gets a fresh clone whose ownership passes to the native call; the raised
            // count keeps the original alive while it is cloned and used.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Whichever of destroy or the last running call drops the count to 0 triggers the
                // free.
                cleanable.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            // A null pointer comes from the NoPointer constructor and has nothing to free.
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_free_sessiondriver(ptr, status)
                }
            }
        }
    }

    
    override fun clearBound()
        = 
        callWithPointer {
    uniffiRustCall { _status ->
    UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_sessiondriver_clear_bound(
        it, _status)
}
    }
    

    override fun displayWordSpans(): List<DisplaySpan>
        = 
        callWithPointer {
    uniffiRustCall { _status ->
    UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_sessiondriver_display_word_spans(
        it, _status)
}
    }.let {
        // Lifting runs after callWithPointer returns, so converting the result does not hold the
        // call count.
        FfiConverterSequenceTypeDisplaySpan.lift(it)
    }
    

    
    /**
     * Signals the end of the utterance and returns the resulting emissions.
     */@Throws(AlignerException::class)override fun finish(): List<Emission>
        = 
        callWithPointer {
    uniffiRustCallWithError(AlignerException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_sessiondriver_finish(
        it, _status)
}
    }.let {
        FfiConverterSequenceTypeEmission.lift(it)
    }
    

    
    /**
     * Loads encrypted model bytes described by a catalog entry.
     */@Throws(AlignerException::class)override fun loadCatalogModel(catalog: ModelCatalog,entry: ModelCatalogEntry,encryptedBytes: ByteArray)
        = 
        callWithPointer {
    uniffiRustCallWithError(AlignerException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_sessiondriver_load_catalog_model(
        it,
        FfiConverterTypeModelCatalog.lower(catalog),FfiConverterTypeModelCatalogEntry.lower(entry),FfiConverterByteArray.lower(encryptedBytes),_status)
}
    }
    

    @Throws(AlignerException::class)override fun loadModel(modelBytes: ByteArray)
        = 
        callWithPointer {
    uniffiRustCallWithError(AlignerException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_sessiondriver_load_model(
        it,
        FfiConverterByteArray.lower(modelBytes),_status)
}
    }
    

    
    /**
     * Feeds a chunk of PCM samples; returns any emissions produced.
     */@Throws(AlignerException::class)override fun pushAudio(pcm: List<kotlin.Float>): List<Emission>
        = 
        callWithPointer {
    uniffiRustCallWithError(AlignerException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_sessiondriver_push_audio(
        it,
        FfiConverterSequenceFloat.lower(pcm),_status)
}
    }.let {
        FfiConverterSequenceTypeEmission.lift(it)
    }
    

    
    /**
     * Repositions the driver to the given word index.
     */override fun reposition(wordIdx: UInt): Emission
        = 
        callWithPointer {
    // Called through uniffiRustCall with no error handler, so unlike finish or pushAudio this
    // declares no AlignerException.
    uniffiRustCall { _status ->
    UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_sessiondriver_reposition(
        it,
        FfiConverterUInt.lower(wordIdx),_status)
}
    }.let {
        FfiConverterTypeEmission.lift(it)
    }
    

    
    /**
     * Sets the bound to the given word index.
     */override fun setBound(maxIdx: UInt): Emission?
        = 
        callWithPointer {
    uniffiRustCall { _status ->
    UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_sessiondriver_set_bound(
        it,
        FfiConverterUInt.lower(maxIdx),_status)
}
    }.let {
        // Lifts to null when the native side returns no emission.
        FfiConverterOptionalTypeEmission.lift(it)
    }
    

    
    /**
     * Sets the forward-search tuning parameters.
     */override fun setSearchForwardTuning(sigma: kotlin.Float, minMargin: kotlin.Float)
        = 
        callWithPointer {
    uniffiRustCall { _status ->
    UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_sessiondriver_set_search_forward_tuning(
        it,
        FfiConverterFloat.lower(sigma),FfiConverterFloat.lower(minMargin),_status)
}
    }
    

    /** Returns the current stall status */override fun stallStatus(): StallStatus
        = 
        callWithPointer {
    uniffiRustCall { _status ->
    UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_sessiondriver_stall_status(
        it, _status)
}
    }.let {
        FfiConverterTypeStallStatus.lift(it)
    }
    
    
    /** Takes pending relocalize reports */override fun takeRelocalizeReports(): List<RelocalizeReport>
        = 
        callWithPointer {
    uniffiRustCall { _status ->
    UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_sessiondriver_take_relocalize_reports(
        it, _status)
}
    }.let {
        FfiConverterSequenceTypeRelocalizeReport.lift(it)
    }
    

    
    /**
     * Clone a pointer to this object, so ownership of the pointer can be transferred.
     * This function fails if the pointer is null: do not use with fake pointers!
     */
    fun uniffiClonePointer(): Pointer {
        // pointer!! throws NullPointerException for drivers made with NoPointer.
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_clone_sessiondriver(pointer!!, status)
        }
    }

}
