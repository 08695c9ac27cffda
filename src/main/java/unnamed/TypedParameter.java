/*
 * Reads one method parameter from JSON. resolveAdapter first lets ParameterBase resolve, then
 * chooses an Adapter2 for the first type argument. readValue decodes with that adapter and passes
 * the result to invokeMethod. resolveAdapter must run before readValue, because adapter stays null
 * until then.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

public final class TypedParameter extends ParameterBase {
    public Adapter2 adapter;
    public final Set expectedQualifiers;
    public final Set qualifiers;
    public final Type rawType;
    public final Type[] typeArgs;

    public TypedParameter(Type type, Set annotations, Object target, Method method, int parameterCount, boolean nullable, Type[] typeArgs, Type rawType, Set qualifiers, Set expectedQualifiers) {
        super(type, annotations, target, method, parameterCount, 1, nullable);
        this.typeArgs = typeArgs;
        this.rawType = rawType;
        this.qualifiers = qualifiers;
        this.expectedQualifiers = expectedQualifiers;
    }

    @Override // unnamed.ParameterBase
    public final void resolveAdapter(AdapterFactory adapterFactory, CachedAdapterFactory cachedAdapterFactory) {
        super.resolveAdapter(adapterFactory, cachedAdapterFactory);
        Type[] types = this.typeArgs;
        Set annotationSet = this.qualifiers;
        // Only typeArgs[0] is used. When it equals rawType and the qualifiers equal
        // expectedQualifiers, the lookup goes through nextAdapter with the cached factory.
        // Otherwise it is a plain adapter lookup with null as the third argument.
        this.adapter = (TypeUtils.typesEqual(types[0], this.rawType) && annotationSet.equals(this.expectedQualifiers)) ? adapterFactory.nextAdapter(cachedAdapterFactory, types[0], annotationSet) : adapterFactory.adapter(types[0], annotationSet, null);
    }

    @Override // unnamed.ParameterBase
    public final Object readValue(JsonReader2 jsonReader2) throws InvocationTargetException {
        return invokeMethod(this.adapter.fromJson(jsonReader2));
    }
}
