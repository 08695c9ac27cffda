/*
 * Reflection GenericArrayType whose component type is canonicalized once at construction. Equality
 * is delegated to TypeUtils.typesEqual against any GenericArrayType, hashing uses only the
 * component, and toString renders the component followed by "[]".
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl2 implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl2(Type componentType) {
        // Canonicalizing here means comparisons and hashing see the canonical form.
        this.componentType = JsonUtils.canonicalize(componentType);
    }

    @Override // java.lang.reflect.GenericArrayType
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof GenericArrayType) && TypeUtils.typesEqual(this, (GenericArrayType) obj);
    }

    public final int hashCode() {
        return this.componentType.hashCode();
    }

    public final String toString() {
        return JsonUtils.typeToString(this.componentType) + "[]";
    }

}
