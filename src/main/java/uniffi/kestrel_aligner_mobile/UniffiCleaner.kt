/*
 * Registers a cleanup Runnable against an object and yields a Cleanable.
 */
package uniffi.kestrel_aligner_mobile

interface UniffiCleaner {
    interface Cleanable {
        fun clean()
    }

    fun register(value: Any, cleanUpTask: Runnable): Cleanable


    companion object
}
