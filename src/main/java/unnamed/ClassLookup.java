/*
 * Looks up RawMessageInfo for a class and reports whether a class has a feature.
 */
package unnamed;

public interface ClassLookup {
    RawMessageInfo getTypeInfo(Class<?> cls);

    boolean hasFeature(Class<?> cls);
}
