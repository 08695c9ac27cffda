/*
 * Declares destroy(); the companion helper destroys each Disposable argument in order, skipping
 * nulls and other values.
 */
package uniffi.kestrel_aligner_mobile

interface Disposable {
    fun destroy()

    companion object {
        fun destroy(vararg args: Any?) {
            args.filterIsInstance<Disposable>()
                .forEach(Disposable::destroy)
        }
    }
}
