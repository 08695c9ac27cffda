/*
 * A typed key whose equality and hash use only the name and the TypeInfo, so the type parameter T
 * plays no part at runtime.
 */
package unnamed

import io.ktor.util.reflect.TypeInfo

/**
 * Key identified by a non-blank [name] together with its [value].
 */
public class AttributeKey<T : Any> public constructor(public val name: String, public val value: TypeInfo) {
    init {
        require(name.isNotBlank()) { "Name can't be blank" }
    }

    override fun equals(other: Any?): Boolean {
        return this === other ||
            (other is AttributeKey<*> && name == other.name && value == other.value)
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    /**
     * Omits the type info, so two unequal keys can print alike.
     */
    override fun toString(): String {
        return "AttributeKey: $name"
    }
}
