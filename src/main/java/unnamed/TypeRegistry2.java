/*
 * Keeps two untyped fields whose contents depend on the constructor, and each interface method
 * assumes one particular layout of them.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class TypeRegistry2 implements Disposable3, ComponentRegistry2 {
    public Object registry;
    public final Object keyType;

    public TypeRegistry2(KeyedRegistry registry, RegistryKey keyType) {
        this.registry = registry;
        this.keyType = keyType;
    }

    public TypeRegistry2(MultiHolder options) {
        this.registry = new ConfigBuilder2();
        this.keyType = options;
        PlatformUtils.ensureInstance();
    }

    public TypeRegistry2() {
        this.keyType = new HashMap<Class<?>, Consumer2>();
        this.registry = new HashMap<>();

    }

    /**
     * Needs the two-argument constructor's KeyedRegistry and RegistryKey, removing that key from
     * the registry's entries map. The event is not read.
     */
    @Override
    public void unregister(OptionalValue event) {
        ((Map) ((KeyedRegistry) registry).entries).remove((RegistryKey) keyType);
    }

    /**
     * Needs the no-argument constructor's maps: it stores handler under clazz, drops clazz from
     * the other map and returns this for chaining.
     */
    @Override
    public ComponentRegistry2 register(Class clazz, Consumer2 handler) {
        ((HashMap) keyType).put(clazz, handler);
        ((HashMap) registry).remove(clazz);

        return this;
    }

}
