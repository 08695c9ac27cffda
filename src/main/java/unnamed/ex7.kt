/*
 * Decides, for each class, whether it is handled through annotated methods or through adapter
 * classes found by name, and caches that decision. c stores the result in a and, for adapters, the
 * constructors to use in b. It recurses into superclasses and interfaces assignable to qw7, so a
 * parent's result is cached before the child's. b builds the adapter class name that c looks up,
 * and a calls an adapter constructor, wrapping reflective failures in RuntimeException.
 */
package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.HashMap

abstract class ex7 {

    companion object {
        /**
         * Result of c per class, 1 or 2; the path that returns 0 stores nothing.
         */
        @JvmField
        val a = HashMap<Class<*>, Int>()

        /**
         * Adapter constructors, kept for classes whose entry in a is 2.
         */
        @JvmField
        val b = HashMap<Class<*>, List<Constructor<*>>>()

        @JvmStatic
        fun a(
            adapterConstructor: Constructor<*>,
            observable: qw7
        ) {
            try {
                adapterConstructor.newInstance(observable)
                // The created instance never has the required adapter type.
                throw ClassCastException()
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            } catch (e: InstantiationException) {
                throw RuntimeException(e)
            } catch (e: InvocationTargetException) {
                throw RuntimeException(e)
            }
        }

        /**
         * Dots in a nested name become underscores, so Outer.Inner gives
         * Outer_Inner_LifecycleAdapter.
         */
        @JvmStatic
        fun b(str: String): String = str.replace(".", "_") + "_LifecycleAdapter"

        @JvmStatic
        fun c(klass: Class<*>): Int {
            // A cached answer is returned without repeating the reflection.
            a[klass]?.let { return it }

            // 1: handled through annotated methods, 2: through adapter constructors
            var callType = 1
            val canonicalName = klass.getCanonicalName()
            // Classes with no canonical name, such as anonymous ones, skip the lookup and keep 1.
            if (canonicalName != null) {
                val constructor = try {
                    val aPackage = klass.getPackage()
                    val name = if (aPackage != null) aPackage.getName() else ""
                    // Strips the package prefix: com.x.Outer.Inner in package com.x gives
                    // Outer.Inner, so the class looked up is com.x.Outer_Inner_LifecycleAdapter.
                    val fullPackage = if (name.isEmpty()) canonicalName else canonicalName.substring(name.length + 1)
                    val adapterName = b(fullPackage)
                    val adapterClass = Class.forName(
                        if (name.isEmpty()) adapterName else "$name.$adapterName"
                    )
                    // The adapter must declare a constructor that takes klass itself; it is made
                    // accessible so that a can call newInstance on it.
                    adapterClass.getDeclaredConstructor(klass).also {
                        if (!it.isAccessible) {
                            it.isAccessible = true
                        }
                    }
                } catch (e: ClassNotFoundException) {
                    // A missing adapter class is expected and falls through to the annotation
                    // scan.
                    null
                } catch (e: NoSuchMethodException) {
                    // Returns 0 without caching anything.
                    UnknownFieldHandler.rethrow(e)
                    return 0
                }

                if (constructor != null) {
                    b[klass] = listOf(constructor)
                    callType = 2
                } else {
                    // ug3.c.b holds an earlier answer per class about ha9-annotated methods; with
                    // no entry, the declared methods are scanned.
                    val hasLifecycleMethods = ug3.c.b[klass] ?: run {
                        val methods = try {
                            klass.getDeclaredMethods()
                        } catch (e: NoClassDefFoundError) {
                            throw IllegalArgumentException(
                                "The observer class has some methods that use newer APIs " +
                                        "which are not available in the current OS version. Lifecycles cannot access even " +
                                        "other methods so you should make sure that your observer classes only access framework " +
                                        "classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
                                e
                            )
                        }
                        var hasAnnotations = false
                        for (method in methods) {
                            if (method.getAnnotation(ha9::class.java) != null) {
                                ug3.c.a(klass, methods)
                                hasAnnotations = true
                                break
                            }
                        }
                        if (!hasAnnotations) {
                            // Only the negative answer is stored here; a positive one is left to
                            // ug3.c.a.
                            ug3.c.b[klass] = false
                        }
                        hasAnnotations
                    }

                    if (!hasLifecycleMethods) {
                        val superClass = klass.getSuperclass()
                        var adapterConstructors: MutableList<Constructor<*>>? = null
                        // A qw7 parent resolving to 1 makes klass 1 at once; otherwise that
                        // parent's constructors from b are copied in.
                        if (superClass != null && qw7::class.java.isAssignableFrom(superClass)) {
                            if (c(superClass) == 1) {
                                a[klass] = 1
                                return 1
                            }
                            adapterConstructors = ArrayList(b[superClass]!!)
                        }

                        // Each qw7 interface adds its constructors too, so klass collects those of
                        // every ancestor that resolves to 2.
                        for (intrfc in klass.getInterfaces()) {
                            if (intrfc != null && qw7::class.java.isAssignableFrom(intrfc)) {
                                if (c(intrfc) == 1) {
                                    a[klass] = 1
                                    return 1
                                }
                                if (adapterConstructors == null) {
                                    adapterConstructors = ArrayList()
                                }
                                adapterConstructors.addAll(b[intrfc]!!)
                            }
                        }

                        if (adapterConstructors != null) {
                            b[klass] = adapterConstructors
                            // Otherwise callType stays 1, as for a class with no adapter, no
                            // annotations and no qw7 parents.
                            callType = 2
                        }
                    }
                }
            }

            a[klass] = callType
            return callType
        }
    }
}
