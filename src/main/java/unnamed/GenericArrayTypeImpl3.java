/*
 * Implements GenericArrayType over a stored component type, so an array type can be built at
 * runtime and compared with other GenericArrayType implementations.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl3 implements GenericArrayType {
   public final Type componentType;

   public GenericArrayTypeImpl3(Type componentType) {
      this.componentType = componentType;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (other instanceof GenericArrayType) {
         // Equality is delegated to TypeUtils.areEqual, so an instance can equal GenericArrayType
         // objects from other implementations and not only this class.
         equal = TypeUtils.areEqual(this, (GenericArrayType)other);
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final Type getGenericComponentType() {
      return this.componentType;
   }

   @Override
   public final int hashCode() {
      // The hash depends only on the component type.
      return this.componentType.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      Type type = this.componentType;
      // For example, if typeToString renders the component as T, the result is T[].
      return builder.append(TypeUtils.typeToString(type)).append("[]").toString();
   }
}
