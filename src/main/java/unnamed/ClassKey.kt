/*
 * Wraps a KClass as a key whose equality and hash use only the string ClassNameCache returns at
 * construction, so distinct KClass objects with the same name match as keys.
 */
package unnamed

import kotlin.reflect.KClass

class ClassKey(val kClass: KClass<*>) : ClassKeyInterface {
    val name: String = ClassNameCache.getClassName(kClass)

    override fun equals(other: Any?): Boolean {
        return this === other || (other != null && ClassKey::class.java == other::class.java
                && name == (other as ClassKey).name)
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return buildString { append("q:'"); append(name); append('\'') }
    }
}
