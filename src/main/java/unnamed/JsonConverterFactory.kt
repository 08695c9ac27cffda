/*
 * Supplies JSON codecs for HTTP request and response bodies, but only for types the companion
 * checks accept; for any other type both converter methods return null and leave it unhandled. The
 * checks recurse through a type: isSerializableGenericType admits model classes plus collections
 * and String-keyed maps of acceptable elements, and isSerializableType also admits String and the
 * boxed and primitive scalars. Each accepted type gets its serializer from the module of the
 * shared JSON format, wrapped in JsonCodecFunction.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class JsonConverterFactory : ConverterFactory2() {
    val jsonSerializer: JsonFormat = DateSerializerModule.lazyDefaultValue

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>?,
        methodAnnotations: Array<Annotation>,
        retrofit: SharedStateHolder2?
    ): Transformer3<*, *>? {
        // A bare scalar such as String fails this top-level test, since a plain Class passes only
        // if it is a model class, so such bodies get no converter here.
        val serializer = if (isSerializableGenericType(type)) {
            ConverterRegistry.serializerFor(jsonSerializer.serializersModule, type)
        } else {
            null
        }
        if (serializer == null) {
            return null
        }
        // Mode 0 gives the request-side codec; the response side passes 1.
        return JsonCodecFunction(this, serializer, 0.toByte())
    }

    override fun responseBodyConverter(
        type: Type?,
        annotations: Array<Annotation>,
        retrofit: SharedStateHolder2?
    ): Transformer3<*, *>? {
        val serializer = if (isSerializableGenericType(type)) {
            // The check above returns false for null, so type is non-null here.
            ConverterRegistry.serializerFor(jsonSerializer.serializersModule, type!!)
        } else {
            null
        }
        if (serializer == null) {
            return null
        }
        return JsonCodecFunction(this, serializer, 1.toByte())
    }

    companion object {
        @JvmField
        val jsonMediaType: MediaType = MediaTypeParser.parse("application/json; charset=UTF-8")

        /**
         * Both the boxed and the primitive Class of each scalar are listed, so Int and int both
         * match.
         */
        @JvmField
        val primitiveTypes: Set<Class<*>?> = setOf(
            String::class.java,
            Boolean::class.javaObjectType,
            Boolean::class.javaPrimitiveType,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Long::class.javaObjectType,
            Long::class.javaPrimitiveType,
            Short::class.javaObjectType,
            Short::class.javaPrimitiveType,
            Byte::class.javaObjectType,
            Byte::class.javaPrimitiveType,
            Char::class.javaObjectType,
            Char::class.javaPrimitiveType,
            Double::class.javaObjectType,
            Double::class.javaPrimitiveType,
            Float::class.javaObjectType,
            Float::class.javaPrimitiveType
        )

        @JvmStatic
        fun isSerializableType(type: Type?): Boolean {
            if (type is Class<*>) {
                if (isModelClass(type) || primitiveTypes.contains(type)) {
                    return true
                }
            } else {
                if (type is ParameterizedType) {
                    return isSerializableGenericType(type)
                }
                if (type is WildcardType) {
                    val upperBounds = type.upperBounds
                    // A wildcard is judged by its first upper bound; an unbounded ? has Object
                    // there, which fails.
                    val type1 = upperBounds.firstOrNull<Type?>()
                    if (type1 != null) {
                        return isSerializableType(type1)
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun isSerializableGenericType(type: Type?): Boolean {
            if (type is Class<*>) {
                return isModelClass(type)
            }
            if (type is ParameterizedType) {
                val rawType = type.rawType
                val c: Class<*>? = rawType as? Class<*>
                if (c != null) {
                    if (!isModelClass(c)) {
                        // Example: List<String> passes because String is in primitiveTypes, while
                        // List<Any> fails.
                        if (Collection::class.java.isAssignableFrom(c)) {
                            for (type2 in type.actualTypeArguments) {
                                if (!isSerializableType(type2)) {
                                    return false
                                }
                            }
                            return true
                        }
                        if (!Map::class.java.isAssignableFrom(c) ||
                            type.actualTypeArguments[0] != String::class.java
                        ) {
                            return false
                        }
                        val type2 = type.actualTypeArguments[1]
                        if (!isSerializableType(type2)) {
                            return false
                        }
                    }
                    // Also reached when the raw class is itself a model class, in which case its
                    // type arguments are not checked.
                    return true
                }
            } else if (type is WildcardType) {
                val upperBounds = type.upperBounds
                val type1 = upperBounds.firstOrNull<Type?>()
                if (type1 != null) {
                    return isSerializableGenericType(type1)
                }
            }
            return false
        }

        @JvmStatic
        fun isModelClass(c: Class<*>): Boolean {
            // Classes carrying Serializable2, and any JsonElement subtype, count as models.
            return c.isAnnotationPresent(Serializable2::class.java) ||
                JsonElement::class.java.isAssignableFrom(c)
        }
    }
}
