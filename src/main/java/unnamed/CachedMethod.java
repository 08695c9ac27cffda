/*
 * Wraps a reflective Method with an int id, makes the method accessible on construction, and
 * compares instances by id plus method name.
 */
package unnamed;

import java.lang.reflect.Method;

public final class CachedMethod {

    public final Method method;
    public final int id;

    public CachedMethod(int id, Method method) {
        this.id = id;
        this.method = method;
        // setAccessible(true) runs once here, so later reflective calls through this object need
        // no further access setup.
        method.setAccessible(true);
    }

    /**
     * Parameter types are not compared, so two overloads with the same name and id are equal.
     * hashCode uses the same two fields.
     */
    @Override public final boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof CachedMethod && id == ((CachedMethod) obj).id
                && method.getName().equals(((CachedMethod) obj).method.getName());
    }

    @Override public final int hashCode() {
        return id * 31 + method.getName().hashCode();
    }
}
