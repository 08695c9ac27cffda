/*
 * Supplies Gson type adapters for a fixed set of built-in types, and the kind byte given at
 * construction picks which family one instance serves. Each create call checks the requested
 * TypeToken against that family and returns a new adapter, or null when the type does not match.
 * Kind 0 serves arrays, 1 java.util.Date, 2 Object, 3 java.sql.Date, 4 Time, 5 Timestamp, and any
 * other value serves enums.
 */
package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

public final class BuiltinTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * Fixed at construction, so one factory instance only ever answers for a single type family.
     */
    public final byte kind;

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        switch (this.kind) {
            case 0:
                Type type = typeToken.getType();
                TypeAdapter arrayAdapter = null;
                // Generic arrays such as List<String>[] and array classes such as int[] both
                // resolve to a component type. Gson supplies that component's adapter, which is
                // wrapped together with the raw component class. Any non-array type leaves
                // arrayAdapter null.
                if (type instanceof GenericArrayType) {
                    Type componentType = ((GenericArrayType) type).getGenericComponentType();
                    TypeAdapter componentAdapter = gson.getAdapter(TypeToken.get(componentType));
                    Class rawComponent = TypeUtils.getRawType(componentType);
                    arrayAdapter = new MultiTypeAdapter(gson, componentAdapter, rawComponent);
                } else if (type instanceof Class) {
                    Class cls = (Class) type;
                    if (cls.isArray()) {
                        Type componentType2 = cls.getComponentType();
                        TypeAdapter componentAdapter2 = gson.getAdapter(TypeToken.get(componentType2));
                        Class rawComponent2 = TypeUtils.getRawType(componentType2);
                        arrayAdapter = new MultiTypeAdapter(gson, componentAdapter2, rawComponent2);
                    }
                }
                return arrayAdapter;
            case 1:
                if (typeToken.getRawType() == Date.class) {
                    return new GsonTypeAdapter();
                }
                return null;
            case 2:
                return typeToken.getRawType() == Object.class ? new ObjectTypeAdapter(gson) : null;
            case 3:
                return (typeToken.getRawType() == java.sql.Date.class) ? new SqlTypeAdapter((byte) 0) : null;
            case 4:
                return (typeToken.getRawType() == Time.class) ? new SqlTypeAdapter((byte) 1) : null;
            case 5:
                Class raw = typeToken.getRawType();
                if (raw == Timestamp.class) {
                    // Timestamp reuses whatever adapter Gson holds for java.util.Date and passes
                    // it to the SqlTypeAdapter constructor. Other kinds build their adapter
                    // without consulting Gson.
                    TypeAdapter innerAdapter = gson.getAdapter(TypeToken.get(Date.class));
                    return new SqlTypeAdapter(innerAdapter);
                }
                return null;
            default:
                Class rawType = typeToken.getRawType();
                // Rejects types that are not enums, and also the Enum class itself, which is
                // assignable to Enum without being an enum type.
                if (!Enum.class.isAssignableFrom(rawType) || rawType == Enum.class) {
                    return null;
                }
                // An enum constant declared with its own body is an anonymous subclass, and isEnum
                // is false for it. For example, for a constant of enum Op written with braces,
                // stepping to the superclass yields Op.
                if (!rawType.isEnum()) {
                    rawType = rawType.getSuperclass();
                }
                return new MultiTypeAdapter(rawType);
        }
    }

    public BuiltinTypeAdapterFactory(byte kind) {
        this.kind = kind;
    }
}
