/*
 * Predicate over Bundle keys: invoke casts its argument to String and returns true when the bundle
 * has no entry for that key, for either kind value.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.Lambda

class BundleKeyAbsentFilter(@JvmField val bundle: Bundle, @JvmField val kind: Byte) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(key: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val name = key as String
                return !bundle.containsKey(name)
            }
            else -> {
                val name = key as String
                return !bundle.containsKey(name)
            }
        }
    }
}
