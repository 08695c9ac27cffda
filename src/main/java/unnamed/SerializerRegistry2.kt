/*
 * Holds a fixed map from Kotlin classes to their built-in serializers, plus a check that rejects
 * serial names already used by one of them. The map is built once in the companion object; each
 * entry for a type that may be absent at runtime is added inside its own try block.
 * checkSerialName scans the map's values and compares each descriptor's serial name with the given
 * one.
 */
@file:OptIn(ExperimentalUnsignedTypes::class, ExperimentalUuidApi::class, ExperimentalTime::class)

package unnamed

import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.serialization.KSerializer

abstract class SerializerRegistry2 {
    companion object {
        @JvmField
        val serializers: Map<KClass<*>, KSerializer<*>> = buildMap {
            put(String::class, StringSerializer)
            put(Char::class, CharSerializer)
            put(CharArray::class, CharArraySerializer)
            put(Double::class, DoubleSerializer)
            put(DoubleArray::class, DoubleArraySerializer)
            put(Float::class, FloatSerializer)
            put(FloatArray::class, FloatArraySerializer)
            put(Long::class, LongSerializer)
            put(LongArray::class, LongArraySerializer)
            put(ULong::class, ULongSerializer)
            put(Int::class, IntSerializer)
            put(IntArray::class, IntArraySerializer)
            put(UInt::class, UIntSerializer)
            put(Short::class, ShortSerializer)
            put(ShortArray::class, ShortArraySerializer)
            put(UShort::class, UShortSerializer)
            put(Byte::class, ByteSerializer)
            put(ByteArray::class, ByteArraySerializer)
            put(UByte::class, UByteSerializer)
            put(Boolean::class, BooleanSerializer)
            put(BooleanArray::class, BooleanArraySerializer)
            put(Unit::class, UnitSerializer)
            put(Nothing::class, NothingSerializer)
            // Types below may be missing from an older runtime; skip them then
            try {
                // The empty catches drop only that one entry; entries added before it stay in the
                // map and building goes on.
                put(Duration::class, DurationSerializer)
            } catch (e: NoClassDefFoundError) {
            } catch (e: ClassNotFoundException) {
            }
            try {
                put(ULongArray::class, ULongArraySerializer)
            } catch (e: NoClassDefFoundError) {
            } catch (e: ClassNotFoundException) {
            }
            try {
                put(UIntArray::class, UIntArraySerializer)
            } catch (e: NoClassDefFoundError) {
            } catch (e: ClassNotFoundException) {
            }
            try {
                put(UShortArray::class, UShortArraySerializer)
            } catch (e: NoClassDefFoundError) {
            } catch (e: ClassNotFoundException) {
            }
            try {
                put(UByteArray::class, UByteArraySerializer)
            } catch (e: NoClassDefFoundError) {
            } catch (e: ClassNotFoundException) {
            }
            try {
                put(Uuid::class, UuidSerializer)
            } catch (e: NoClassDefFoundError) {
            } catch (e: ClassNotFoundException) {
            }
            try {
                put(Instant::class, InstantSerializer)
            } catch (e: NoClassDefFoundError) {
            } catch (e: ClassNotFoundException) {
            }
        }

        /**
         * Reports through ErrorHelper.illegalArgument when a given serial name equals a built-in
         * descriptor's name, since descriptors are told apart by that name. Example: if the map
         * holds a serializer whose descriptor name is "X", passing "X" triggers the report, while
         * any other name runs through the loop with no effect.
         */
        @JvmStatic
        fun checkSerialName(serialName: String) {
            // Linear scan over all values on every call; the map does not change after class
            // initialization.
            for (serializer in serializers.values) {
                if (serialName == serializer.descriptor.serialName) {
                    ErrorHelper.illegalArgument(
                        """
                The name of serial descriptor should uniquely identify associated serializer.
                For serial name $serialName there already exists ${serializer::class.simpleName}.
                Please refer to SerialDescriptor documentation for additional information.
            """.trimIndent()
                    )
                    // Stops at the first match, so a call makes at most one report.
                    break
                }
            }
        }
    }
}
