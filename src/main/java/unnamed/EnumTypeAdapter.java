/*
 * Converts strings to constants of one enum class given at construction, and names that class by
 * its fully qualified name. The constructor reports a non-enum class through
 * UnknownFieldHandler.reportError before any field is stored.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class EnumTypeAdapter extends SerializableNavType {

    public final Class enumClass;

    public EnumTypeAdapter(Class cls) {
        super(cls, 0);
        if (!cls.isEnum()) {
            String msg = " is not an Enum type.";
            UnknownFieldHandler.reportError(cls, msg);
            throw null;
        }
        this.enumClass = cls;
    }

    @Override
    public final String getTypeName() {
        return this.enumClass.getName();
    }

    @Override
    public final Enum parseValue(String str) {
        str.getClass();
        Class cls = this.enumClass;
        Object[] values = cls.getEnumConstants();
        values.getClass();
        // Linear scan of the constants in declaration order; the first one whose name passes the
        // StringsKt.y check against str is kept, and later constants are not examined.
        int i = 0;
        int n = values.length;
        Object match = null;
        while (i < n) {
            Object entry = values[i];
            Enum e = (Enum) entry;
            String name = e.name();
            boolean found = StringsKt.y(name, str);
            if (found) {
                match = entry;
                break;
            }
            i += 1;
        }
        Enum result = (Enum) match;
        // No match throws, e.g. str "x" on class a.B gives "Enum value x not found for type a.B.".
        if (result == null) {
            StringBuilder sb = ExceptionFactory.buildString("Enum value ", str, " not found for type ");
            String className = cls.getName();
            sb.append(className);
            sb.append('.');
            String msg = sb.toString();
            throw new IllegalArgumentException(msg);
        }
        return result;
    }
}
