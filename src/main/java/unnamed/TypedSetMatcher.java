/*
 * Parameter binding that, after the base class binds, resolves an adapter for targetType qualified
 * by targetSet. When the first declared parameter type equals targetType and the source set equals
 * the target set, it asks factory.nextAdapter with cachedFactory. Otherwise it calls
 * factory.adapter directly.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

public final class TypedSetMatcher extends ParameterBase {
   public final Type[] paramTypes;
   public final Type targetType;
   public final Set sourceSet;
   public final Set targetSet;

   public TypedSetMatcher(Type type, Set annotations, Object adapter, Method method, int parameterCount, boolean nullable, Type[] paramTypes, Type targetType, Set sourceSet, Set targetSet) {
      super(type, annotations, adapter, method, parameterCount, 1, nullable);
      this.paramTypes = paramTypes;
      this.targetType = targetType;
      this.sourceSet = sourceSet;
      this.targetSet = targetSet;
   }

   @Override
   public final void bind(AdapterFactory factory, CachedAdapterFactory cachedFactory) {
      super.bind(factory, cachedFactory);
      // Requires at least one entry in paramTypes; an empty array throws
      // ArrayIndexOutOfBoundsException.
      Type firstParam = this.paramTypes[0];
      if (TypeUtils.typesEqual(firstParam, this.targetType) && this.sourceSet.equals(this.targetSet)) {
         factory.nextAdapter(cachedFactory, this.targetType, this.targetSet);
      } else {
         factory.adapter(this.targetType, this.targetSet, null);
      }
   }
}
