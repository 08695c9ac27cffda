/*
 * Chooses how a parameter value is read from a JsonReader2 by the kind byte: kind 1 calls
 * invokeMethod with the reader, and every other kind falls back to the ParameterBase apply.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

public final class SpecializedParameterHandler extends ParameterBase {
	public final byte kind;

	public SpecializedParameterHandler(Type type, Set annotations, Object typeAdapter, Method method, int index, int parameterCount, boolean defaultPrimitive, byte kind) {
		super(type, annotations, typeAdapter, method, index, parameterCount, defaultPrimitive);
		this.kind = kind;
	}

	@Override
	public Object apply(JsonReader2 reader) throws InvocationTargetException {
		Object result;
		switch (this.kind) {
			case 1:
				result = this.invokeMethod(reader);
				break;
			default:
				result = super.apply(reader);
		}

		return result;
	}
}
