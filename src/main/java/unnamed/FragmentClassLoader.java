/*
 * Resolves fragment class names to Class objects through a two-level cache, keyed first by class
 * loader and then by name, so repeated lookups skip Class.forName. The throwing variant turns
 * lookup failures into a FragmentInstantiationException whose message names the class. The cache
 * is static and shared by every instance; the instance itself only holds a fragment manager.
 */
package unnamed;

public final class FragmentClassLoader {
    /**
     * Outer map from ClassLoader to an inner ClassCache that maps class names to Class objects.
     */
    public static final ClassCache classCache = new ClassCache(0);
    public final androidx.fragment.app.u fragmentManager;

    public FragmentClassLoader(androidx.fragment.app.u fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public static Class loadFragmentClass(ClassLoader classLoader, String str)
            throws ClassNotFoundException {
        ClassCache classCache2 = classCache;
        ClassCache classCache3 = (ClassCache) classCache2.get(classLoader);
        // The first lookup for a loader creates and stores its inner cache, so later names for
        // that loader share it.
        if (classCache3 == null) {
            classCache3 = new ClassCache(0);
            classCache2.put(classLoader, classCache3);
        }
        Class cls = (Class) classCache3.get(str);
        if (cls != null) {
            return cls;
        }
        // false loads the class without running its static initializers. Only found classes are
        // cached; a missing name throws here, and a later call tries Class.forName again.
        Class<?> cls2 = Class.forName(str, false, classLoader);
        classCache3.put(str, cls2);
        return cls2;
    }

    public static Class loadFragmentClassOrThrow(ClassLoader classLoader, String str) {
        try {
            return loadFragmentClass(classLoader, str);
        } catch (ClassNotFoundException e) {
            throw new FragmentInstantiationException(
                    Strings.concat3(
                            "Unable to instantiate fragment ",
                            str,
                            ": make sure class name exists"),
                    e);
        } catch (ClassCastException e2) {
            // Reports a ClassCastException from the lookup as a fragment subclass problem and
            // keeps the original as the cause.
            throw new FragmentInstantiationException(
                    Strings.concat3(
                            "Unable to instantiate fragment ",
                            str,
                            ": make sure class is a valid subclass of Fragment"),
                    e2);
        }
    }
}
