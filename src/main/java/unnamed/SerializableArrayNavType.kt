/*
 * Describes a navigation argument holding an array of a Serializable type. The array class is
 * built once from the element class and then used for the type's name, for equality and hashing,
 * and for a cast check before a value is stored in a Bundle.
 */
package unnamed

import android.os.Bundle
import java.io.Serializable

class SerializableArrayNavType<T : Serializable>(type: Class<T>) : NavArgumentType<Array<T>?>(true) {
    private val arrayClass: Class<Array<T>>

    init {
        if (!Serializable::class.java.isAssignableFrom(type)) {
            UnknownFieldHandler.fail(type, " does not implement Serializable.")
        }
        this.arrayClass = try {
            // This is a JVM array descriptor; for example, element class a.B gives [La.B;.
            Class.forName("[L${type.name};") as Class<Array<T>>
        } catch (e: ClassNotFoundException) {
            UnknownFieldHandler.rethrow(e)
        }
    }

    override val name: String
        get() = this.arrayClass.name

    override fun get(bundle: Bundle, key: String): Array<T>? {
        return ViewUtils.getBundleValue(key, key, bundle) as Array<T>?
    }

    override fun parseValue(value: String): Array<T>? {
        // Arrays have no string form here, so any attempt to parse a default value throws.
        throw UnsupportedOperationException("Arrays don't support default values.")
    }

    override fun put(bundle: Bundle, key: String, value: Array<T>?) {
        this.arrayClass.cast(value)
        bundle.putSerializable(key, value as Serializable?)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false
        return this.arrayClass == (other as SerializableArrayNavType<*>).arrayClass
    }

    override fun hashCode(): Int {
        return this.arrayClass.hashCode()
    }
}
