/*
 * Forwards share SDK log calls to android.util.Log with the caller's tag, message and throwable.
 * It also carries a few separate helpers: a factory method, a byte cast, and, in the companion, a
 * preset name parser and a map merger.
 */
package unnamed

import android.util.Log
import com.xingin.xhssharesdk.log.IShareLogger

/**
 * Forwards share SDK log calls to android.util.Log.
 */
class ShareLogger : o3e<Any>, IShareLogger, ValueMapper {
    override fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    override fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    override fun v(tag: String, message: String) {
        Log.v(tag, message)
    }

    override fun w(tag: String, message: String, throwable: Throwable) {
        Log.w(tag, message, throwable)
    }

    override fun e(tag: String, message: String, throwable: Throwable) {
        Log.w(tag, message, throwable)
    }

    /**
     * Builds a CoreIndex from the ComponentRegistry that the container supplies.
     */
    override fun e(container: ServiceLocator2): Any = CoreIndex(container.get(ComponentRegistry::class.java))

    /**
     * No conversion takes place: input must already be a ByteArray, otherwise the cast throws
     * ClassCastException.
     */
    override fun apply(input: Any): ByteArray = input as ByteArray

    companion object {
        /**
         * Matching is exact and case-sensitive, so any other name, such as "Fast", gives null.
         */
        fun parsePreset(name: String): FilterPreset? = when (name) {
            "fast" -> FilterPreset.Fast
            "vivid" -> FilterPreset.Vivid
            "flagship" -> FilterPreset.Flagship
            else -> null
        }

        fun mergeMaps(target: Any, other: Any): CopyOnWriteMap {
            val result = target as CopyOnWriteMap
            val overlay = other as CopyOnWriteMap
            if (overlay.isEmpty()) return result

            // An owned target is written in place and an empty one is replaced by a new map. Any
            // other target is copied and the copy marked owned, so the caller's map stays
            // unchanged.
            val merged = if (result.isOwned) {
                result
            } else if (result.isEmpty()) {
                CopyOnWriteMap()
            } else {
                CopyOnWriteMap(result).apply { isOwned = true }
            }

            merged.prepareWrite()
            if (!overlay.isEmpty()) {
                merged.putAll(overlay)
            }
            return merged
        }
    }
}
