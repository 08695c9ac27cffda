/*
 * Implements ParameterizedType as a value. The constructor checks the owner type against the raw
 * class's enclosing class, then canonicalizes the owner, the raw type and each argument through
 * JsonUtils, keeping a private copy of the arguments. equals defers to TypeUtils.typesEqual
 * against any ParameterizedType. hashCode XORs the hashes of the raw type, the argument array and
 * the owner. toString renders the form raw<arg, arg>.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type[] actualTypeArguments;
    public final Type ownerType;
    public final Type rawType;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        Class rawClass;
        // Only a Class raw type gets the owner check; any other Type skips it.
        if (!(rawType instanceof Class)) {
            rawClass = null;
        } else {
            rawClass = (Class) rawType;
        }
        if (rawClass != null) {
            Class enclosingClass = rawClass.getEnclosingClass();
            if (ownerType != null) {
                // A given owner must have the enclosing class as its raw type; for example,
                // Map.Entry needs an owner whose raw type is Map.
                if (enclosingClass == null || TypeUtils.getRawType(ownerType) != enclosingClass) {
                    InsetsApplier.throwIllegalArgumentFour("unexpected owner type for ", rawType, ": ", ownerType);
                    throw null;
                }
            } else if (enclosingClass != null) {
                DuplicateKeyReporter.report("unexpected owner type for ", rawType, ": null");
                throw null;
            }
        }
        this.ownerType = ownerType != null ? JsonUtils.canonicalize(ownerType) : null;
        this.rawType = JsonUtils.canonicalize(rawType);
        // The clone means later changes to the caller's array cannot alter this instance.
        this.actualTypeArguments = (Type[]) typeArguments.clone();
        int i = 0;
        while (i < this.actualTypeArguments.length) {
            Type type = this.actualTypeArguments[i];
            // A null argument throws NullPointerException before checkType runs.
            Objects.requireNonNull(type);
            JsonUtils.checkType(this.actualTypeArguments[i]);
            this.actualTypeArguments[i] = JsonUtils.canonicalize(this.actualTypeArguments[i]);
            i++;
        }
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof ParameterizedType) && TypeUtils.typesEqual(this, (ParameterizedType) other);
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type[] getActualTypeArguments() {
        // Returns a copy, so callers cannot modify the stored arguments.
        return (Type[]) this.actualTypeArguments.clone();
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.rawType.hashCode();
        int hashCode2 = Arrays.hashCode(this.actualTypeArguments) ^ hashCode;
        Set set = JsonUtils.cache;
        Type type = this.ownerType;
        // A null owner contributes 0 to the hash.
        return (type != null ? type.hashCode() : 0) ^ hashCode2;
    }

    @Override
    public final String toString() {
        int arrayLength = this.actualTypeArguments.length;
        // Capacity estimate of 30 characters per type; two arguments give 90.
        StringBuilder sb = new StringBuilder((arrayLength + 1) * 30);
        sb.append(JsonUtils.typeName(this.rawType));
        // With no arguments, only the raw name is written, without angle brackets.
        if (arrayLength == 0) {
            return sb.toString();
        }
        sb.append("<");
        sb.append(JsonUtils.typeName(this.actualTypeArguments[0]));
        int i = 1;
        while (true) {
            Type[] typeArr = this.actualTypeArguments;
            if (i < typeArr.length) {
                sb.append(", ");
                sb.append(JsonUtils.typeName(typeArr[i]));
                i++;
            } else {
                sb.append(">");
                return sb.toString();
            }
        }
    }
}
