package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Wraps a [KType]. Two wrappers are equal when their delegates are equal and the
 * classifiers of both are classes that map to the same Java class.
 */
class KTypeWrapper(val delegate: KType) : KType by delegate {
    override fun equals(other: Any?): Boolean {
        if (other === null) return false

        // A plain KType is never equal to a wrapper, because only another KTypeWrapper can pass
        // this delegate check.
        if (this.delegate != (other as? KTypeWrapper)?.delegate) return false

        return when (val myType = delegate.classifier) {
            is KClass<*> -> {
                when (val otherType = (other as? KType)?.classifier) {
                    is KClass<*> -> myType.java == otherType.java
                    else -> false
                }
            }

            else -> false
        }
    }

    /**
     * Hashing only the delegate is enough, since wrappers that are equal always have equal
     * delegates.
     */
    override fun hashCode(): Int = delegate.hashCode()

    override fun toString(): String = "KTypeWrapper: $delegate"
}
