/*
 * Builds, once when the class loads, a typed attribute key named EngineCapabilities. Its runtime
 * type pairs the Map class with, when reflection succeeds, the type of a mutable map from
 * EngineCapability with any argument to Object.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public abstract class EngineCapabilitiesType {
    public static final TypedAttributeKey engineCapabilities;

    static {
        // Taken outside the try block, so the key always gets the Map class even when building the
        // full type fails and type stays null.
        final KClass mapClass = Reflection.getOrCreateKotlinClass(Map.class);
        KType type = null;
        try {
            final Class<EngineCapability> capabilityClass = EngineCapability.class;
            final Class<Map> mapJavaClass = Map.class;
            final KTypeProjection.Companion companion = KTypeProjection.Companion;
            type = Reflection.mutableCollectionType(Reflection.typeOf(mapJavaClass,
                    companion.invariant(Reflection.typeOf(capabilityClass, companion.getSTAR())),
                    companion.invariant(Reflection.typeOf(Object.class))));
        } catch (Throwable e) {
            // the key is still created without a reified type
        }
        final RuntimeType runtimeType = new RuntimeType(mapClass, type);
        engineCapabilities = new TypedAttributeKey("EngineCapabilities", runtimeType);
        SetsKt.setOf(DefaultCapability.INSTANCE);
    }
}
