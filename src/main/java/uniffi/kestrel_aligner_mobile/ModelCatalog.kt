/*
 * Wraps a native model catalog reached through JNA and exposes its metadata, its entries and
 * artifact decryption as Kotlin calls. Every method runs its native call inside callWithPointer,
 * which raises a shared call counter, passes a cloned pointer to the block, checks the returned
 * status and then lowers the counter again. destroy, or close, removes the initial count of 1, so
 * the registered clean action runs only after no call is still in flight. If the object was
 * already destroyed or the counter is full, callWithPointer reports through Failures.fail and
 * returns null, and each method then returns null or zero instead of a lifted value.
 */
package uniffi.kestrel_aligner_mobile

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import unnamed.Failures

public open class ModelCatalog: Disposable, AutoCloseable, ModelCatalogInterface {

    constructor(pointer: Pointer) {
        this.pointer = pointer
        // Registers a clean action that holds this pointer, so that cleanable.clean() can later
        // free the native object.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * Creates an object that is not connected to any Rust object. Any attempt to
     * actually use an object constructed this way will fail.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // Here pointer is the property that was just set to null, so the registered action has
        // nothing to free.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the owning reference, and each call in flight adds 1. Reaching 0 triggers
     * cleanable.clean().
     */
    private val callCounter = AtomicLong(1)

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        // Delegating to destroy means close and an explicit destroy share the same single-use
        // guard.
        this.destroy()
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R? {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // A count of zero means destroy has already run and every call has finished, so the
            // pointer may already be freed.
            if (c == 0L) {
                Failures.fail(this::class.java.simpleName + " object has already been destroyed")
                return null
            }
            // Incrementing past Long.MAX_VALUE would wrap the counter to a negative value, so the
            // call is refused.
            if (c == Long.MAX_VALUE) {
                Failures.fail(this::class.java.simpleName + " call counter would overflow")
                return null
            }
            // Now we can safely do the method call without the pointer being freed concurrently.
            if (this.callCounter.compareAndSet(c, c + 1L)) {
                break
            }
        } while (true)

        try {
            // The block receives a clone made by uniffiClonePointer, not the stored pointer.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Frees the Rust object when the owning object is cleaned up.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            // For a wrapper built with NoPointer the pointer is null, so run does nothing.
            pointer?.let { ptr ->
                val status = UniffiRustCallStatus()
                UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_free_modelcatalog(ptr, status)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        val status = UniffiRustCallStatus()
        // Throws NullPointerException through !! on a wrapper built with NoPointer.
        val clone = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_clone_modelcatalog(pointer!!, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clone
    }

    
    @Throws(AlignerException::class) override fun decryptVerifiedArtifact(entry: ModelCatalogEntry, encryptedBytes: kotlin.ByteArray): kotlin.ByteArray? {
        return FfiConverterByteArray.lift(
            callWithPointer {
                val status = UniffiRustCallStatus()
                val value = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_modelcatalog_decrypt_verified_artifact(it,
                    FfiConverterTypeModelCatalogEntry.lower(entry),
                    FfiConverterByteArray.lower(encryptedBytes),
                    status)
                uniffiCheckCallStatus(AlignerException.ErrorHandler, status)
                value
            } ?: return null
        )
    }
    
    /**
     * Lifts the native sequence into a list, or returns null when callWithPointer refuses the
     * call.
     */
    override fun defaults(): List<ModelDefault>? {
        return FfiConverterSequenceTypeModelDefault.lift(
            callWithPointer {
                val status = UniffiRustCallStatus()
                val value = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_modelcatalog_defaults(it,
                    status)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                value
            } ?: return null
        )
    }
    
    /**
     * A refused call returns 0UL, the same value a native zero would give.
     */
    override fun expiresAtUnixS(): kotlin.ULong {
        return FfiConverterULong.lift(
            callWithPointer {
                val status = UniffiRustCallStatus()
                val value = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_modelcatalog_expires_at_unix_s(it,
                    status)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                value
            } ?: return 0UL
        )
    }
    
    /**
     * Like expiresAtUnixS, this returns 0UL when callWithPointer refuses the call.
     */
    override fun issuedAtUnixS(): kotlin.ULong {
        return FfiConverterULong.lift(
            callWithPointer {
                val status = UniffiRustCallStatus()
                val value = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_modelcatalog_issued_at_unix_s(it,
                    status)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                value
            } ?: return 0UL
        )
    }
    
    override fun models(): List<ModelCatalogEntry>? {
        return FfiConverterSequenceTypeModelCatalogEntry.lift(
            callWithPointer {
                val status = UniffiRustCallStatus()
                val value = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_modelcatalog_models(it,
                    status)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                value
            } ?: return null
        )
    }
    
    /**
     * A refused call returns 0u rather than null.
     */
    override fun schemaVersion(): kotlin.UInt {
        return FfiConverterUInt.lift(
            callWithPointer {
                val status = UniffiRustCallStatus()
                val value = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_modelcatalog_schema_version(it,
                    status)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                value
            } ?: return 0u
        )
    }
    
    /**
     * A refused call returns 0UL rather than null.
     */
    override fun sequence(): kotlin.ULong {
        return FfiConverterULong.lift(
            callWithPointer {
                val status = UniffiRustCallStatus()
                val value = UniffiLib.INSTANCE.uniffi_kestrel_aligner_mobile_fn_method_modelcatalog_sequence(it,
                    status)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                value
            } ?: return 0UL
        )
    }

    companion object
    
}
