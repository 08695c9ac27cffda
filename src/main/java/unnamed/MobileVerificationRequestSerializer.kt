/*
 * Converts a ten-field mobile verification request to and from any kotlinx.serialization format.
 * The descriptor sets indices 0–9, with method and package_name required. deserialize collects
 * each field and sets bit 1 shl index in a mask, then passes the mask and values to
 * MobileVerificationRequest's seen-mask constructor. serialize always writes the required fields.
 * It writes optional fields only when defaults are requested or the value differs from the one it
 * checks against. The two non-String fields use serializers read from
 * MobileVerificationRequest.childSerializers through .value, both here and in childSerializers().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import com.rennovel.foundation.network.request.MobileVerificationMethod
import com.rennovel.foundation.network.request.MobileVerificationVendor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

object MobileVerificationRequestSerializer : GeneratedSerializer<Any?> {
    override val descriptor: SerialDescriptor

    init {
        val generatedDescriptor = PluginGeneratedSerialDescriptor(
            "com.rennovel.foundation.network.request.MobileVerificationRequest",
            this,
            10,
        )
        // This name order is the index contract used by both loops and by the serializer array;
        // any insertion must shift every matching index.
        generatedDescriptor.addElement("method", false)
        generatedDescriptor.addElement("package_name", false)
        generatedDescriptor.addElement("provider", true)
        generatedDescriptor.addElement("token", true)
        generatedDescriptor.addElement("redacted_number", true)
        generatedDescriptor.addElement("mobile", true)
        generatedDescriptor.addElement("code", true)
        generatedDescriptor.addElement("platform", true)
        generatedDescriptor.addElement("app_version", true)
        generatedDescriptor.addElement("version_code", true)
        descriptor = generatedDescriptor
    }

    override fun deserialize(mf: Decoder): Any? {
        val serialDescriptor = descriptor
        val beginStructure = mf.beginStructure(serialDescriptor)
        val childSerializers = MobileVerificationRequest.childSerializers
        var z = true
        // Index n sets bit 1 shl n. Only method and package_name gives i = 3; adding mobile and
        // code gives 3 + 32 + 64 = 99.
        var i = 0
        var obj: MobileVerificationMethod? = null
        var str: String? = null
        var obj2: MobileVerificationVendor? = null
        var str2: String? = null
        var str3: String? = null
        var str4: String? = null
        var str5: String? = null
        var str6: String? = null
        var str7: String? = null
        var str8: String? = null
        while (z) {
            val decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor)
            when (decodeElementIndex) {
                -1 -> z = false
                0 -> {
                    obj =
                        beginStructure.decodeSerializableElement(
                            serialDescriptor,
                            0,
                            childSerializers[0]!!.value as KSerializer<*>,
                            obj,
                        ) as MobileVerificationMethod?
                    i = i or 1
                }
                1 -> {
                    str = beginStructure.decodeStringElement(serialDescriptor, 1)
                    i = i or 2
                }
                2 -> {
                    obj2 =
                        beginStructure.decodeNullableSerializableElement(
                            serialDescriptor,
                            2,
                            childSerializers[2]!!.value as KSerializer<*>,
                            obj2,
                        ) as MobileVerificationVendor?
                    i = i or 4
                }
                3 -> {
                    // For indices 3–6, an explicit null decodes to null but still sets the bit, so
                    // the mask tells a present null from an absent key.
                    str2 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, String.serializer(), str2)
                    i = i or 8
                }
                4 -> {
                    str3 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, String.serializer(), str3)
                    i = i or 16
                }
                5 -> {
                    str4 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, String.serializer(), str4)
                    i = i or 32
                }
                6 -> {
                    str5 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, String.serializer(), str5)
                    i = i or 64
                }
                7 -> {
                    // Indices 7–9 are optional but decoded as non-null strings, so they must be
                    // strings whenever they appear.
                    str6 = beginStructure.decodeStringElement(serialDescriptor, 7)
                    i = i or 128
                }
                8 -> {
                    str7 = beginStructure.decodeStringElement(serialDescriptor, 8)
                    i = i or 256
                }
                9 -> {
                    str8 = beginStructure.decodeStringElement(serialDescriptor, 9)
                    i = i or 512
                }
                else -> {
                    // An index outside the descriptor throws UnknownFieldException.
                    throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        beginStructure.endStructure(serialDescriptor)
        // The mask comes first, then the ten values in descriptor index order.
        return MobileVerificationRequest(
            i,
            obj,
            str,
            obj2,
            str2,
            str3,
            str4,
            str5,
            str6,
            str7,
            str8,
        )
    }

    override fun serialize(bf: Encoder, o: Any?) {
        // The serializer is typed for Any?, so passing anything other than a
        // MobileVerificationRequest fails at this cast.
        val value = o as MobileVerificationRequest
        val serialDescriptor = descriptor
        val beginStructure = bf.beginStructure(serialDescriptor)
        val childSerializers = MobileVerificationRequest.childSerializers
        // Index 0 uses the shared serializer at position 0, the same one decoding uses.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, childSerializers[0]!!.value as KSerializer<Any?>, value.method)
        beginStructure.encodeStringElement(serialDescriptor, 1, value.packageName)
        // Nullable optional fields at indices 2–6 are skipped when null unless the format asks for
        // defaults.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) ||
            value.vendor != null
        ) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, childSerializers[2]!!.value as KSerializer<Any>, value.vendor)
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) ||
            value.token != null
        ) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, String.serializer(), value.token)
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) ||
            value.redactedNumber != null
        ) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, String.serializer(), value.redactedNumber)
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) ||
            value.mobileNumber != null
        ) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, String.serializer(), value.mobileNumber)
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) ||
            value.verificationCode != null
        ) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, String.serializer(), value.verificationCode)
        }
        // Indices 7–9 are compared with their expected values rather than null. A platform of
        // "android" is omitted by default, and any other platform string is written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) ||
            value.platform != "android"
        ) {
            beginStructure.encodeStringElement(serialDescriptor, 7, value.platform)
        }
        // Only an app_version that differs from AppInfo.versionName is written by default.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) ||
            value.appVersion != AppInfo.versionName
        ) {
            beginStructure.encodeStringElement(serialDescriptor, 8, value.appVersion)
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) ||
            value.versionCode != AppInfo.versionCode.toString()
        ) {
            beginStructure.encodeStringElement(serialDescriptor, 9, value.versionCode)
        }
        beginStructure.endStructure(serialDescriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = MobileVerificationRequest.childSerializers
        // The array is filled in index order to mirror the descriptor. Positions 2–6 get nullable
        // wrappers to match the nullable decode calls, and 7–9 stay plain String serializers.
        val serializers = arrayOfNulls<KSerializer<*>>(10)
        serializers[0] = childSerializers[0]!!.value as KSerializer<*>
        val stringSerializer = String.serializer()
        serializers[1] = stringSerializer
        serializers[2] = (childSerializers[2]!!.value as KSerializer<Any>).nullable
        serializers[3] = stringSerializer.nullable
        serializers[4] = stringSerializer.nullable
        serializers[5] = stringSerializer.nullable
        serializers[6] = stringSerializer.nullable
        serializers[7] = stringSerializer
        serializers[8] = stringSerializer
        serializers[9] = stringSerializer
        @Suppress("UNCHECKED_CAST")
        return serializers as Array<KSerializer<*>>
    }
}
