/*
 * Serializable GenericArrayType whose component type is canonicalized once in the constructor and
 * returned unchanged afterwards. Equality delegates to TypeSupport.typesEqual, so it can match
 * other GenericArrayType implementations.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
    public final Type componentType;

    public GenericArrayTypeImpl(Type type) {
        this.componentType = TypeSupport.canonicalize(type);
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final boolean equals(Object other) {
        // Accepts any GenericArrayType, not only this class.
        return (other instanceof GenericArrayType) && TypeSupport.typesEqual(this, (GenericArrayType) other);
    }

    @Override
    public final int hashCode() {
        // Hashes only the component, so equal component types give equal hashes.
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        // For example, a component rendered as "T" prints as "T[]".
        return TypeSupport.typeToString(this.componentType) + "[]";
    }
}
