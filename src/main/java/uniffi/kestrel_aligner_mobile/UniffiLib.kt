/*
 * Declares the JNA binding to the kestrel_aligner_mobile native library: each Kotlin function here
 * maps by exact name to an exported native symbol, and INSTANCE loads the library once, runs the
 * contract-version and checksum checks, and only then exposes the proxy. Native objects are opaque
 * Pointer handles. Constructor functions return them, every method takes one first as ptr, and the
 * clone and free functions duplicate and release them. The catalog handle is the one Pointer
 * passed into other objects' methods and into select_model. Strings and structured data cross as
 * RustBuffer.ByValue structs, and most calls take a UniffiRustCallStatus as their last argument
 * for the native side to report into. The rest are checksum getters, buffer management and a
 * per-result-type family of future poll, cancel, free and complete calls keyed by a Long handle.
 */
package uniffi.kestrel_aligner_mobile

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

/**
 * Extending Library lets Native.load build a proxy whose method names are looked up as native
 * symbols. Renaming a method, reordering its parameters or changing a parameter type therefore
 * changes the native call with no compile-time error. A name with no matching symbol fails with
 * UnsatisfiedLinkError when that method is first invoked, not when the library loads.
 */
internal interface UniffiLib : Library {
    companion object {
        /**
         * Every native call goes through this shared proxy. Kotlin's default lazy is synchronized,
         * so concurrent first accesses load the library only once. If loading or either check
         * throws, the exception reaches the caller and the next access runs the whole block again
         * instead of caching a half-checked library.
         */
        internal val INSTANCE: UniffiLib by lazy {
            // findLibraryName receives only the component name, and its result is the name
            // Native.load resolves. The interface class passed alongside is what the proxy is
            // built from.
            val lib =
                Native.load<UniffiLib>(findLibraryName(componentName = "kestrel_aligner_mobile"), UniffiLib::class.java)
            // Order matters here: the checksum getters are called only after the contract version
            // check has returned, and lib escapes this block only after both have passed, so
            // nothing reaches a method through INSTANCE earlier.
            uniffiCheckContractApiVersion(lib)
            uniffiCheckApiChecksums(lib)
            lib
        }
    
        /**
         * This sits in its own lazy property, so it is created on the first use of CLEANER and is
         * not tied to when INSTANCE loads the library.
         */
        internal val CLEANER: UniffiCleaner by lazy {
            UniffiCleaner.create()
        }
    }

    /**
     * Clone and free pairs manage the lifetimes of native objects. A Pointer from a constructor or
     * from clone is an owned handle, and each one is released exactly once through the matching
     * free. Calling free twice on a handle, or using it after free, passes a dangling pointer to
     * the native side.
     */
    fun uniffi_kestrel_aligner_mobile_fn_clone_aligner(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    /**
     * free returns Unit but still takes a status object, so a failure during release is reported
     * through that object rather than through a return value.
     */
    fun uniffi_kestrel_aligner_mobile_fn_free_aligner(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * The nine aligner constructors differ in what they take before warmStartWords: either script
     * characters or text, plus optionally a descriptor or a model buffer. All of them return a
     * fresh owned Pointer. Strings cross as RustBuffer.ByValue, so the caller must encode them in
     * the layout the native side reads.
     */
    fun uniffi_kestrel_aligner_mobile_fn_constructor_aligner_new(`scriptChars`: RustBuffer.ByValue,`warmStartWords`: Int,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_kestrel_aligner_mobile_fn_constructor_aligner_new_cantonese(`text`: RustBuffer.ByValue,`warmStartWords`: Int,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_kestrel_aligner_mobile_fn_constructor_aligner_new_cantonese_for_model(`text`: RustBuffer.ByValue,`descriptor`: RustBuffer.ByValue,`warmStartWords`: Int,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_kestrel_aligner_mobile_fn_constructor_aligner_new_cantonese_v2(`text`: RustBuffer.ByValue,`warmStartWords`: Int,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_kestrel_aligner_mobile_fn_constructor_aligner_new_english(`text`: RustBuffer.ByValue,`warmStartWords`: Int,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_kestrel_aligner_mobile_fn_constructor_aligner_new_english_for_model(`text`: RustBuffer.ByValue,`descriptor`: RustBuffer.ByValue,`warmStartWords`: Int,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_kestrel_aligner_mobile_fn_constructor_aligner_new_mandarin_for_model(`scriptChars`: RustBuffer.ByValue,`descriptor`: RustBuffer.ByValue,`warmStartWords`: Int,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    /**
     * new_mandarin_model takes a model buffer where new_mandarin_for_model takes a descriptor
     * buffer. Both are plain RustBuffer.ByValue, so passing one in place of the other still
     * compiles.
     */
    fun uniffi_kestrel_aligner_mobile_fn_constructor_aligner_new_mandarin_model(`scriptChars`: RustBuffer.ByValue,`model`: RustBuffer.ByValue,`warmStartWords`: Int,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_kestrel_aligner_mobile_fn_constructor_aligner_new_mandarin_standard(`scriptChars`: RustBuffer.ByValue,`warmStartWords`: Int,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    /**
     * Methods take the object handle first as ptr. A RustBuffer.ByValue result such as this one is
     * native memory that belongs to the caller once the call returns, and it is released through
     * ffi_kestrel_aligner_mobile_rustbuffer_free after being read.
     */
    fun uniffi_kestrel_aligner_mobile_fn_method_aligner_display_word_spans(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * The aligner's finish returns Unit, whereas the nativealigner and sessiondriver finish calls
     * return a RustBuffer. Code that treats the three objects alike must handle both shapes.
     */
    fun uniffi_kestrel_aligner_mobile_fn_method_aligner_finish(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * The PCM samples travel as one buffer per call. Each push returns a new native buffer, so
     * every result is freed separately.
     */
    fun uniffi_kestrel_aligner_mobile_fn_method_aligner_push_audio(`ptr`: Pointer,`pcm`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_kestrel_aligner_mobile_fn_method_aligner_reposition(`ptr`: Pointer,`wordIdx`: Int,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_kestrel_aligner_mobile_fn_method_aligner_reset(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * maxWords goes as a RustBuffer rather than an Int, unlike wordIdx in reposition, so its
     * encoding is set by whoever builds the buffer. This plain search returns a bare Int, while
     * search_forward_scored below returns a buffer.
     */
    fun uniffi_kestrel_aligner_mobile_fn_method_aligner_search_forward(`ptr`: Pointer,`maxWords`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Int
    fun uniffi_kestrel_aligner_mobile_fn_method_aligner_search_forward_scored(`ptr`: Pointer,`maxWords`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_kestrel_aligner_mobile_fn_method_aligner_set_chunk_out_frames(`ptr`: Pointer,`frames`: Int,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_kestrel_aligner_mobile_fn_method_aligner_set_left_context_cap(`ptr`: Pointer,`maxFrames`: Int,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * sigma and minMargin are passed as 32-bit Float, the same types as the sfSigma and
     * sfMinMargin arguments of the nativealigner constructors. sessiondriver has a setter with the
     * same signature.
     */
    fun uniffi_kestrel_aligner_mobile_fn_method_aligner_set_search_forward_tuning(`ptr`: Pointer,`sigma`: Float,`minMargin`: Float,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * The three arrays go as separate buffers, while the dimensions tSub, vocabSize and newAttnT
     * go as Ints. Nothing in this signature ties a buffer's length to those counts. The try_
     * variant below has an identical parameter list and differs only in the symbol it binds.
     */
    fun uniffi_kestrel_aligner_mobile_fn_method_aligner_supply_posteriors(`ptr`: Pointer,`logProbs`: RustBuffer.ByValue,`tSub`: Int,`vocabSize`: Int,`newAttn`: RustBuffer.ByValue,`newAttnT`: Int,`newConv`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_kestrel_aligner_mobile_fn_method_aligner_try_supply_posteriors(`ptr`: Pointer,`logProbs`: RustBuffer.ByValue,`tSub`: Int,`vocabSize`: Int,`newAttn`: RustBuffer.ByValue,`newAttnT`: Int,`newConv`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * This call takes two handles: the aligner as ptr and a catalog as catalog. Only the raw
     * catalog Pointer crosses, so that catalog must still be live for the whole call.
     */
    fun uniffi_kestrel_aligner_mobile_fn_method_aligner_verified_catalog_model_bytes(`ptr`: Pointer,`catalog`: Pointer,`entry`: RustBuffer.ByValue,`encryptedBytes`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * No constructor is declared for modelcatalog. Whatever Pointer serves as a catalog handle
     * still follows the same rule of one release through free_modelcatalog.
     */
    fun uniffi_kestrel_aligner_mobile_fn_clone_modelcatalog(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_kestrel_aligner_mobile_fn_free_modelcatalog(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_kestrel_aligner_mobile_fn_method_modelcatalog_decrypt_verified_artifact(`ptr`: Pointer,`entry`: RustBuffer.ByValue,`encryptedBytes`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_kestrel_aligner_mobile_fn_method_modelcatalog_defaults(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * The two time getters and sequence return Long, which is always 64-bit in a JNA mapping,
     * while schema_version returns a 32-bit Int.
     */
    fun uniffi_kestrel_aligner_mobile_fn_method_modelcatalog_expires_at_unix_s(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Long
    fun uniffi_kestrel_aligner_mobile_fn_method_modelcatalog_issued_at_unix_s(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Long
    fun uniffi_kestrel_aligner_mobile_fn_method_modelcatalog_models(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_kestrel_aligner_mobile_fn_method_modelcatalog_schema_version(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Int
    fun uniffi_kestrel_aligner_mobile_fn_method_modelcatalog_sequence(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Long
    fun uniffi_kestrel_aligner_mobile_fn_clone_nativealigner(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_kestrel_aligner_mobile_fn_free_nativealigner(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * The nativealigner constructors take the warm-start count plus the tuning values up front, in
     * this exact positional order: maxLeftFrames, chunkOutFrames, sfSigma, sfMinMargin and
     * cursorLeadTime. JNA matches arguments by position, so swapping two Float arguments, such as
     * sfSigma and cursorLeadTime, still compiles and silently passes the wrong values.
     */
    fun uniffi_kestrel_aligner_mobile_fn_constructor_nativealigner_new(`scriptChars`: RustBuffer.ByValue,`warmStartWords`: Int,`maxLeftFrames`: Int,`chunkOutFrames`: Int,`sfSigma`: Float,`sfMinMargin`: Float,`cursorLeadTime`: Float,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_kestrel_aligner_mobile_fn_constructor_nativealigner_new_cantonese(`text`: RustBuffer.ByValue,`warmStartWords`: Int,`maxLeftFrames`: Int,`chunkOutFrames`: Int,`sfSigma`: Float,`sfMinMargin`: Float,`cursorLeadTime`: Float,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_kestrel_aligner_mobile_fn_constructor_nativealigner_new_cantonese_for_model(`text`: RustBuffer.ByValue,`descriptor`: RustBuffer.ByValue,`warmStartWords`: Int,`maxLeftFrames`: Int,`chunkOutFrames`: Int,`sfSigma`: Float,`sfMinMargin`: Float,`cursorLeadTime`: Float,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_kestrel_aligner_mobile_fn_constructor_nativealigner_new_cantonese_v2(`text`: RustBuffer.ByValue,`warmStartWords`: Int,`maxLeftFrames`: Int,`chunkOutFrames`: Int,`sfSigma`: Float,`sfMinMargin`: Float,`cursorLeadTime`: Float,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_kestrel_aligner_mobile_fn_constructor_nativealigner_new_english(`text`: RustBuffer.ByValue,`warmStartWords`: Int,`maxLeftFrames`: Int,`chunkOutFrames`: Int,`sfSigma`: Float,`sfMinMargin`: Float,`cursorLeadTime`: Float,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_kestrel_aligner_mobile_fn_constructor_nativealigner_new_english_for_model(`text`: RustBuffer.ByValue,`descriptor`: RustBuffer.ByValue,`warmStartWords`: Int,`maxLeftFrames`: Int,`chunkOutFrames`: Int,`sfSigma`: Float,`sfMinMargin`: Float,`cursorLeadTime`: Float,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_kestrel_aligner_mobile_fn_constructor_nativealigner_new_mandarin_for_model(`scriptChars`: RustBuffer.ByValue,`descriptor`: RustBuffer.ByValue,`warmStartWords`: Int,`maxLeftFrames`: Int,`chunkOutFrames`: Int,`sfSigma`: Float,`sfMinMargin`: Float,`cursorLeadTime`: Float,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_kestrel_aligner_mobile_fn_constructor_nativealigner_new_mandarin_model(`scriptChars`: RustBuffer.ByValue,`model`: RustBuffer.ByValue,`warmStartWords`: Int,`maxLeftFrames`: Int,`chunkOutFrames`: Int,`sfSigma`: Float,`sfMinMargin`: Float,`cursorLeadTime`: Float,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_kestrel_aligner_mobile_fn_constructor_nativealigner_new_mandarin_standard(`scriptChars`: RustBuffer.ByValue,`warmStartWords`: Int,`maxLeftFrames`: Int,`chunkOutFrames`: Int,`sfSigma`: Float,`sfMinMargin`: Float,`cursorLeadTime`: Float,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_kestrel_aligner_mobile_fn_method_nativealigner_display_word_spans(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_kestrel_aligner_mobile_fn_method_nativealigner_finish(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * load_catalog_model returns Unit, so a failed load shows up only in the status object.
     * aligner_verified_catalog_model_bytes takes the same four arguments but returns a buffer
     * instead.
     */
    fun uniffi_kestrel_aligner_mobile_fn_method_nativealigner_load_catalog_model(`ptr`: Pointer,`catalog`: Pointer,`entry`: RustBuffer.ByValue,`encryptedBytes`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * load_model takes the model bytes in a single buffer, with no catalog handle or entry, so it
     * is the loading path that does not involve a catalog.
     */
    fun uniffi_kestrel_aligner_mobile_fn_method_nativealigner_load_model(`ptr`: Pointer,`modelBytes`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_kestrel_aligner_mobile_fn_method_nativealigner_push_audio(`ptr`: Pointer,`pcm`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_kestrel_aligner_mobile_fn_method_nativealigner_reposition(`ptr`: Pointer,`wordIdx`: Int,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_kestrel_aligner_mobile_fn_method_nativealigner_reset(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * nativealigner exposes search_forward but has no scored variant and no tuning setter. Its
     * sigma and margin come only through its constructors.
     */
    fun uniffi_kestrel_aligner_mobile_fn_method_nativealigner_search_forward(`ptr`: Pointer,`maxWords`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Int
    fun uniffi_kestrel_aligner_mobile_fn_clone_sessiondriver(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_kestrel_aligner_mobile_fn_free_sessiondriver(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * The sessiondriver constructors take one cfg buffer instead of separate Int and Float tuning
     * arguments. Adding a setting therefore changes that buffer's encoding rather than these
     * signatures.
     */
    fun uniffi_kestrel_aligner_mobile_fn_constructor_sessiondriver_new(`scriptChars`: RustBuffer.ByValue,`cfg`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_kestrel_aligner_mobile_fn_constructor_sessiondriver_new_cantonese(`text`: RustBuffer.ByValue,`cfg`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_kestrel_aligner_mobile_fn_constructor_sessiondriver_new_cantonese_for_model(`text`: RustBuffer.ByValue,`descriptor`: RustBuffer.ByValue,`cfg`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_kestrel_aligner_mobile_fn_constructor_sessiondriver_new_cantonese_v2(`text`: RustBuffer.ByValue,`cfg`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_kestrel_aligner_mobile_fn_constructor_sessiondriver_new_english(`text`: RustBuffer.ByValue,`cfg`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_kestrel_aligner_mobile_fn_constructor_sessiondriver_new_english_for_model(`text`: RustBuffer.ByValue,`descriptor`: RustBuffer.ByValue,`cfg`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_kestrel_aligner_mobile_fn_constructor_sessiondriver_new_mandarin_for_model(`scriptChars`: RustBuffer.ByValue,`descriptor`: RustBuffer.ByValue,`cfg`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_kestrel_aligner_mobile_fn_constructor_sessiondriver_new_mandarin_model(`scriptChars`: RustBuffer.ByValue,`model`: RustBuffer.ByValue,`cfg`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_kestrel_aligner_mobile_fn_constructor_sessiondriver_new_mandarin_standard(`scriptChars`: RustBuffer.ByValue,`cfg`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_kestrel_aligner_mobile_fn_method_sessiondriver_clear_bound(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_kestrel_aligner_mobile_fn_method_sessiondriver_display_word_spans(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_kestrel_aligner_mobile_fn_method_sessiondriver_finish(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_kestrel_aligner_mobile_fn_method_sessiondriver_load_catalog_model(`ptr`: Pointer,`catalog`: Pointer,`entry`: RustBuffer.ByValue,`encryptedBytes`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_kestrel_aligner_mobile_fn_method_sessiondriver_load_model(`ptr`: Pointer,`modelBytes`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_kestrel_aligner_mobile_fn_method_sessiondriver_push_audio(`ptr`: Pointer,`pcm`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * The aligner and nativealigner reposition calls return Unit, but this one returns a buffer.
     * Each call here therefore produces a native allocation that the caller frees.
     */
    fun uniffi_kestrel_aligner_mobile_fn_method_sessiondriver_reposition(`ptr`: Pointer,`wordIdx`: Int,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * set_bound takes maxIdx as an Int and returns a buffer, whereas clear_bound above takes only
     * the handle and returns Unit.
     */
    fun uniffi_kestrel_aligner_mobile_fn_method_sessiondriver_set_bound(`ptr`: Pointer,`maxIdx`: Int,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_kestrel_aligner_mobile_fn_method_sessiondriver_set_search_forward_tuning(`ptr`: Pointer,`sigma`: Float,`minMargin`: Float,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * stall_status and take_relocalize_reports each take only the handle and return a caller-owned
     * buffer.
     */
    fun uniffi_kestrel_aligner_mobile_fn_method_sessiondriver_stall_status(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_kestrel_aligner_mobile_fn_method_sessiondriver_take_relocalize_reports(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * Top-level functions take no object handle. decrypt_model maps one input buffer to one output
     * buffer, and any failure comes back through the status object.
     */
    fun uniffi_kestrel_aligner_mobile_fn_func_decrypt_model(`data`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_kestrel_aligner_mobile_fn_func_mandarin_model_artifact_info(`model`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_kestrel_aligner_mobile_fn_func_mandarin_model_info(`model`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * select_model is the only top-level function that takes a handle: the catalog Pointer,
     * followed by four buffers for language, modelId, variant and version.
     */
    fun uniffi_kestrel_aligner_mobile_fn_func_select_model(`catalog`: Pointer,`language`: RustBuffer.ByValue,`modelId`: RustBuffer.ByValue,`variant`: RustBuffer.ByValue,`version`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * This function takes nothing but the status object. Its buffer result is owned by the caller
     * like any other.
     */
    fun uniffi_kestrel_aligner_mobile_fn_func_session_config_app_defaults(
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * Takes payload, signature and verifyingKey as buffers, with nowUnixS and minSequence as
     * 64-bit Longs, and returns a Pointer. That Pointer is a handle to keep and later free only
     * when the status object reports success.
     */
    fun uniffi_kestrel_aligner_mobile_fn_func_verify_model_catalog(`payload`: RustBuffer.ByValue,`signature`: RustBuffer.ByValue,`verifyingKey`: RustBuffer.ByValue,`nowUnixS`: Long,`minSequence`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    /**
     * Returns a count as a 32-bit Int, computed on the native side from the text buffer.
     */
    fun uniffi_kestrel_aligner_mobile_fn_func_yue_display_unit_count(`text`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Int
    /**
     * This getter takes no status object and returns only an Int, so it can be called before
     * anything else is known about the loaded library.
     */
    fun ffi_kestrel_aligner_mobile_uniffi_contract_version(
    ): Int
    /**
     * Each checksum getter takes no arguments and returns a 16-bit Short. Every method,
     * constructor and top-level function above has exactly one getter, while the clone, free,
     * buffer and future calls have none. The getters thus mirror those calls one for one, and
     * adding or renaming one of those calls means adding or renaming its getter here too.
     */
    fun uniffi_kestrel_aligner_mobile_checksum_method_aligner_display_word_spans(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_aligner_finish(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_aligner_push_audio(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_aligner_reposition(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_aligner_reset(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_aligner_search_forward(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_aligner_search_forward_scored(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_aligner_set_chunk_out_frames(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_aligner_set_left_context_cap(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_aligner_set_search_forward_tuning(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_aligner_supply_posteriors(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_aligner_try_supply_posteriors(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_aligner_verified_catalog_model_bytes(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_modelcatalog_decrypt_verified_artifact(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_modelcatalog_defaults(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_modelcatalog_expires_at_unix_s(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_modelcatalog_issued_at_unix_s(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_modelcatalog_models(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_modelcatalog_schema_version(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_modelcatalog_sequence(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_nativealigner_display_word_spans(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_nativealigner_finish(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_nativealigner_load_catalog_model(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_nativealigner_load_model(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_nativealigner_push_audio(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_nativealigner_reposition(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_nativealigner_reset(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_nativealigner_search_forward(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_sessiondriver_clear_bound(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_sessiondriver_display_word_spans(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_sessiondriver_finish(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_sessiondriver_load_catalog_model(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_sessiondriver_load_model(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_sessiondriver_push_audio(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_sessiondriver_reposition(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_sessiondriver_set_bound(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_sessiondriver_set_search_forward_tuning(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_sessiondriver_stall_status(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_method_sessiondriver_take_relocalize_reports(
    ): Short
    /**
     * The constructor checksums follow the method ones, grouped by object in the same order in
     * which the constructors were declared above.
     */
    fun uniffi_kestrel_aligner_mobile_checksum_constructor_aligner_new(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_constructor_aligner_new_cantonese(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_constructor_aligner_new_cantonese_for_model(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_constructor_aligner_new_cantonese_v2(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_constructor_aligner_new_english(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_constructor_aligner_new_english_for_model(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_constructor_aligner_new_mandarin_for_model(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_constructor_aligner_new_mandarin_model(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_constructor_aligner_new_mandarin_standard(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_constructor_nativealigner_new(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_constructor_nativealigner_new_cantonese(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_constructor_nativealigner_new_cantonese_for_model(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_constructor_nativealigner_new_cantonese_v2(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_constructor_nativealigner_new_english(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_constructor_nativealigner_new_english_for_model(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_constructor_nativealigner_new_mandarin_for_model(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_constructor_nativealigner_new_mandarin_model(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_constructor_nativealigner_new_mandarin_standard(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_constructor_sessiondriver_new(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_constructor_sessiondriver_new_cantonese(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_constructor_sessiondriver_new_cantonese_for_model(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_constructor_sessiondriver_new_cantonese_v2(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_constructor_sessiondriver_new_english(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_constructor_sessiondriver_new_english_for_model(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_constructor_sessiondriver_new_mandarin_for_model(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_constructor_sessiondriver_new_mandarin_model(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_constructor_sessiondriver_new_mandarin_standard(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_func_decrypt_model(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_func_mandarin_model_artifact_info(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_func_mandarin_model_info(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_func_select_model(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_func_session_config_app_defaults(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_func_verify_model_catalog(
    ): Short
    fun uniffi_kestrel_aligner_mobile_checksum_func_yue_display_unit_count(
    ): Short
    /**
     * Buffer management takes sizes as 64-bit Longs. from_bytes builds a native buffer from a
     * ForeignBytes view, and every RustBuffer.ByValue result from the calls above ends its life in
     * rustbuffer_free.
     */
    fun ffi_kestrel_aligner_mobile_rustbuffer_alloc(`size`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun ffi_kestrel_aligner_mobile_rustbuffer_from_bytes(`bytes`: ForeignBytes.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun ffi_kestrel_aligner_mobile_rustbuffer_free(`buf`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * reserve takes the buffer by value and returns a new struct. Keep the returned struct,
     * because the memory it describes can differ from the memory of the buffer passed in.
     */
    fun ffi_kestrel_aligner_mobile_rustbuffer_reserve(`buf`: RustBuffer.ByValue,`additional`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * Futures come in one set of four calls per result type, all keyed by a Long handle. poll
     * registers callback and callbackData to be told when the future can progress, complete reads
     * the result, and cancel and free end the future. Under the UniFFI protocol, complete is
     * called once after a ready poll and free is called last, once per handle. poll, cancel and
     * free take no status object.
     */
    fun ffi_kestrel_aligner_mobile_rust_future_poll_u8(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_kestrel_aligner_mobile_rust_future_cancel_u8(`handle`: Long,
    ): Unit
    fun ffi_kestrel_aligner_mobile_rust_future_free_u8(`handle`: Long,
    ): Unit
    /**
     * The u8 and i8 completions share the signed Byte return type. An unsigned 200 therefore
     * arrives as -56 and needs toUByte to read back as 200.
     */
    fun ffi_kestrel_aligner_mobile_rust_future_complete_u8(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Byte
    fun ffi_kestrel_aligner_mobile_rust_future_poll_i8(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_kestrel_aligner_mobile_rust_future_cancel_i8(`handle`: Long,
    ): Unit
    fun ffi_kestrel_aligner_mobile_rust_future_free_i8(`handle`: Long,
    ): Unit
    fun ffi_kestrel_aligner_mobile_rust_future_complete_i8(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Byte
    fun ffi_kestrel_aligner_mobile_rust_future_poll_u16(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_kestrel_aligner_mobile_rust_future_cancel_u16(`handle`: Long,
    ): Unit
    fun ffi_kestrel_aligner_mobile_rust_future_free_u16(`handle`: Long,
    ): Unit
    /**
     * The same sharing holds at each width: u16 and i16 return Short, u32 and i32 return Int, and
     * u64 and i64 return Long. For example, an unsigned 3,000,000,000 from the u32 family reads as
     * -1,294,967,296 here.
     */
    fun ffi_kestrel_aligner_mobile_rust_future_complete_u16(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Short
    fun ffi_kestrel_aligner_mobile_rust_future_poll_i16(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_kestrel_aligner_mobile_rust_future_cancel_i16(`handle`: Long,
    ): Unit
    fun ffi_kestrel_aligner_mobile_rust_future_free_i16(`handle`: Long,
    ): Unit
    fun ffi_kestrel_aligner_mobile_rust_future_complete_i16(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Short
    fun ffi_kestrel_aligner_mobile_rust_future_poll_u32(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_kestrel_aligner_mobile_rust_future_cancel_u32(`handle`: Long,
    ): Unit
    fun ffi_kestrel_aligner_mobile_rust_future_free_u32(`handle`: Long,
    ): Unit
    fun ffi_kestrel_aligner_mobile_rust_future_complete_u32(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Int
    fun ffi_kestrel_aligner_mobile_rust_future_poll_i32(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_kestrel_aligner_mobile_rust_future_cancel_i32(`handle`: Long,
    ): Unit
    fun ffi_kestrel_aligner_mobile_rust_future_free_i32(`handle`: Long,
    ): Unit
    fun ffi_kestrel_aligner_mobile_rust_future_complete_i32(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Int
    fun ffi_kestrel_aligner_mobile_rust_future_poll_u64(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_kestrel_aligner_mobile_rust_future_cancel_u64(`handle`: Long,
    ): Unit
    fun ffi_kestrel_aligner_mobile_rust_future_free_u64(`handle`: Long,
    ): Unit
    fun ffi_kestrel_aligner_mobile_rust_future_complete_u64(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Long
    fun ffi_kestrel_aligner_mobile_rust_future_poll_i64(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_kestrel_aligner_mobile_rust_future_cancel_i64(`handle`: Long,
    ): Unit
    fun ffi_kestrel_aligner_mobile_rust_future_free_i64(`handle`: Long,
    ): Unit
    fun ffi_kestrel_aligner_mobile_rust_future_complete_i64(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Long
    fun ffi_kestrel_aligner_mobile_rust_future_poll_f32(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_kestrel_aligner_mobile_rust_future_cancel_f32(`handle`: Long,
    ): Unit
    fun ffi_kestrel_aligner_mobile_rust_future_free_f32(`handle`: Long,
    ): Unit
    /**
     * The f32 and f64 families map straight to Float and Double, so their results need no
     * reinterpretation.
     */
    fun ffi_kestrel_aligner_mobile_rust_future_complete_f32(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Float
    fun ffi_kestrel_aligner_mobile_rust_future_poll_f64(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_kestrel_aligner_mobile_rust_future_cancel_f64(`handle`: Long,
    ): Unit
    fun ffi_kestrel_aligner_mobile_rust_future_free_f64(`handle`: Long,
    ): Unit
    fun ffi_kestrel_aligner_mobile_rust_future_complete_f64(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Double
    fun ffi_kestrel_aligner_mobile_rust_future_poll_pointer(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_kestrel_aligner_mobile_rust_future_cancel_pointer(`handle`: Long,
    ): Unit
    fun ffi_kestrel_aligner_mobile_rust_future_free_pointer(`handle`: Long,
    ): Unit
    /**
     * complete_pointer returns a raw Pointer with no object type attached, so the caller must know
     * which free function the handle belongs to.
     */
    fun ffi_kestrel_aligner_mobile_rust_future_complete_pointer(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun ffi_kestrel_aligner_mobile_rust_future_poll_rust_buffer(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_kestrel_aligner_mobile_rust_future_cancel_rust_buffer(`handle`: Long,
    ): Unit
    fun ffi_kestrel_aligner_mobile_rust_future_free_rust_buffer(`handle`: Long,
    ): Unit
    /**
     * complete_rust_buffer returns a caller-owned buffer, like the synchronous buffer-returning
     * calls, and it is released through rustbuffer_free.
     */
    fun ffi_kestrel_aligner_mobile_rust_future_complete_rust_buffer(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun ffi_kestrel_aligner_mobile_rust_future_poll_void(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_kestrel_aligner_mobile_rust_future_cancel_void(`handle`: Long,
    ): Unit
    fun ffi_kestrel_aligner_mobile_rust_future_free_void(`handle`: Long,
    ): Unit
    /**
     * The void family's complete returns Unit, so its only output is what the status object
     * reports.
     */
    fun ffi_kestrel_aligner_mobile_rust_future_complete_void(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
}
