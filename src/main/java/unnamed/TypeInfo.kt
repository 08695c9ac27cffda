package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Pairs a class with its optional full type; the type, when present, decides equality.
 */
class TypeInfo(val kClass: KClass<*>, val kType: KType?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeInfo) return false
        // Classes decide only when both types are absent; if just one is absent the two are
        // unequal.
        if (kType == null && (other as TypeInfo).kType == null)
            return kClass == other.kClass
        return kType == (other as? TypeInfo)?.kType
    }

    /**
     * Hashes whichever field equality relies on, keeping equal instances at equal hashes.
     */
    override fun hashCode(): Int = kType?.hashCode() ?: kClass.hashCode()

    override fun toString(): String = "TypeInfo(${kType ?: kClass})"
}
