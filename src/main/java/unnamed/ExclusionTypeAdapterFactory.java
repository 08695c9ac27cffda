/*
 * Gson type adapter factory that decides, per type, whether values are skipped on write, on read,
 * or both. createAdapter checks the raw type in both directions. When neither direction excludes
 * it, the method returns null so Gson keeps looking; otherwise it returns a lazy adapter told
 * which directions are excluded.
 */
package unnamed;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ExclusionTypeAdapterFactory implements TypeAdapterProvider, Cloneable {
    public List serializationStrategies;
    public List deserializationStrategies;

    public static final ExclusionTypeAdapterFactory EMPTY;

    public final boolean excludeClass(Class clazz, boolean bl) {
        // Anonymous and local classes are excluded in both directions, except enum types, because
        // an enum constant with a body is itself an anonymous class.
        if (!Enum.class.isAssignableFrom(clazz) && (clazz.isAnonymousClass() || clazz.isLocalClass())) {
            return true;
        }
        // True picks the serialization list and false the deserialization list; in EMPTY both are
        // empty, so this check finds no entries.
        Iterator iterator = (bl ? this.serializationStrategies : this.deserializationStrategies).iterator();
        if (iterator.hasNext()) {
            throw ObfuscationHelpers.castFailure(iterator);
        }
        return false;
    }

    static {
        ExclusionTypeAdapterFactory exclusionTypeAdapterFactory = new ExclusionTypeAdapterFactory();
        // Both directions share one immutable empty list.
        exclusionTypeAdapterFactory.deserializationStrategies = exclusionTypeAdapterFactory.serializationStrategies = Collections.EMPTY_LIST;
        EMPTY = exclusionTypeAdapterFactory;
    }

    @Override
    public final JsonAdapter createAdapter(Gson gson, TypeToken typeToken) {
        Class clazz = typeToken.getRawType();
        boolean bl = this.excludeClass(clazz, true);
        boolean bl2 = this.excludeClass(clazz, false);
        if (!bl && !bl2) {
            return null;
        }
        // The read-exclusion flag is passed before the write-exclusion flag.
        return new NullableLazyAdapter(this, bl2, bl, gson, typeToken);
    }

    @Override
    public final Object clone() {
        try {
            // A shallow copy: the clone shares the same strategy lists.
            return (ExclusionTypeAdapterFactory)super.clone();
        }
        catch (CloneNotSupportedException cloneNotSupportedException) {
            ErrorThrowers.throwAssertion();
            return null;
        }
    }

}
