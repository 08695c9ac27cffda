/*
 * Serializes QuotaDto in the same shape the serialization plugin generates, which is why the file
 * suppresses visibility checks and opts into internal API. The descriptor declares twelve
 * elements, and their indices tie together four places: the addElement order, the when branches in
 * deserialize, the encode calls in serialize and the childSerializers array. Changing one of these
 * requires changing all four. Decoding records each key it reads as a bit in a mask and hands that
 * mask to QuotaDto's constructor. Encoding leaves out fields that equal their defaults unless the
 * format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

object QuotaDtoSerializer : GeneratedSerializer<QuotaDto> {

    override val descriptor: SerialDescriptor

    init {
        // The count 12 must equal the number of addElement calls below. The string is the serial
        // name formats report for this type.
        val parent = PluginGeneratedSerialDescriptor("com.rennovel.vlogger.aicopy.net.v2.QuotaDto", this, 12)
        // The second argument marks the element optional. All twelve are, which matches serialize
        // skipping each of them when it holds its default.
        parent.addElement("identity", true)
        parent.addElement("adoption_count", true)
        parent.addElement("adoption_limit", true)
        parent.addElement("generation_count", true)
        parent.addElement("generation_limit", true)
        parent.addElement("daily_generation_count", true)
        parent.addElement("daily_generation_limit", true)
        parent.addElement("blocked", true)
        parent.addElement("show_quota_ui", true)
        parent.addElement("reset_at", true)
        parent.addElement("history_count", true)
        parent.addElement("total_char_count", true)
        descriptor = parent
    }

    override fun deserialize(decoder: Decoder): QuotaDto {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        // These locals start at placeholder values. A key absent from the input keeps its
        // placeholder, and its mask bit stays 0.
        var reading = true
        var resetAt: Long? = null
        var identity: String? = null
        // Bit n is set when element n is read. For example, input holding only identity and
        // blocked gives 1 or 128 = 129.
        var mask = 0
        var adoptionCount = 0
        var adoptionLimit = 0
        var generationCount = 0
        var generationLimit = 0
        var dailyGenerationCount = 0
        var dailyGenerationLimit = 0
        var blocked = false
        var showQuotaUi = false
        var historyCount = 0
        var totalCharCount = 0
        while (reading) {
            // Keys may arrive in any order. A repeated key overwrites the earlier value and sets
            // the same bit again. Index -1 means the object is finished, and any index above 11
            // throws.
            val elementIndex = composite.decodeElementIndex(descriptor)
            when (elementIndex) {
                -1 -> reading = false
                0 -> {
                    identity = composite.decodeStringElement(descriptor, 0)
                    mask = mask or 1
                }
                1 -> {
                    adoptionCount = composite.decodeIntElement(descriptor, 1)
                    mask = mask or 2
                }
                2 -> {
                    adoptionLimit = composite.decodeIntElement(descriptor, 2)
                    mask = mask or 4
                }
                3 -> {
                    generationCount = composite.decodeIntElement(descriptor, 3)
                    mask = mask or 8
                }
                4 -> {
                    generationLimit = composite.decodeIntElement(descriptor, 4)
                    mask = mask or 16
                }
                5 -> {
                    dailyGenerationCount = composite.decodeIntElement(descriptor, 5)
                    mask = mask or 32
                }
                6 -> {
                    dailyGenerationLimit = composite.decodeIntElement(descriptor, 6)
                    mask = mask or 64
                }
                7 -> {
                    blocked = composite.decodeBooleanElement(descriptor, 7)
                    mask = mask or 128
                }
                8 -> {
                    showQuotaUi = composite.decodeBooleanElement(descriptor, 8)
                    mask = mask or 256
                }
                9 -> {
                    // The current resetAt is passed as the previous value. An explicit JSON null
                    // decodes to null yet still sets bit 512, so it counts as present.
                    resetAt = composite.decodeNullableSerializableElement(descriptor, 9, Long.serializer(), resetAt)
                    mask = mask or 512
                }
                10 -> {
                    historyCount = composite.decodeIntElement(descriptor, 10)
                    mask = mask or 1024
                }
                11 -> {
                    totalCharCount = composite.decodeIntElement(descriptor, 11)
                    mask = mask or 2048
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // endStructure must come after the loop so the decoder can close the object it opened.
        composite.endStructure(descriptor)
        // The mask goes first and the fields follow in element order, so the constructor can tell
        // which arguments came from the input.
        return QuotaDto(
            mask, identity, adoptionCount, adoptionLimit, generationCount, generationLimit,
            dailyGenerationCount, dailyGenerationLimit, blocked, showQuotaUi, resetAt, historyCount, totalCharCount
        )
    }

    /**
     * Fields are written in index order, each behind the same test: encode when defaults are
     * requested or when the value differs from the default.
     */
    override fun serialize(encoder: Encoder, value: QuotaDto) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        // 仅在要求输出默认值或字段不等于默认值时写出
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.identity != "free") {
            composite.encodeStringElement(descriptor, 0, value.identity)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.adoption_count != 0) {
            composite.encodeIntElement(descriptor, 1, value.adoption_count)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.adoption_limit != 0) {
            composite.encodeIntElement(descriptor, 2, value.adoption_limit)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.generation_count != 0) {
            composite.encodeIntElement(descriptor, 3, value.generation_count)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.generation_limit != 0) {
            composite.encodeIntElement(descriptor, 4, value.generation_limit)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.daily_generation_count != 0) {
            composite.encodeIntElement(descriptor, 5, value.daily_generation_count)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.daily_generation_limit != 0) {
            composite.encodeIntElement(descriptor, 6, value.daily_generation_limit)
        }
        // Booleans are written only when true unless defaults are requested. For example,
        // blocked=true with everything else at default yields just {"blocked":true} under a
        // default Json.
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.blocked) {
            composite.encodeBooleanElement(descriptor, 7, value.blocked)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.show_quota_ui) {
            composite.encodeBooleanElement(descriptor, 8, value.show_quota_ui)
        }
        // A null reset_at is left out entirely rather than written as null.
        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.reset_at != null) {
            composite.encodeNullableSerializableElement(descriptor, 9, Long.serializer(), value.reset_at)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 10) || value.history_count != 0) {
            composite.encodeIntElement(descriptor, 10, value.history_count)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 11) || value.total_char_count != 0) {
            composite.encodeIntElement(descriptor, 11, value.total_char_count)
        }
        composite.endStructure(descriptor)
    }

    /**
     * QuotaDto takes no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The descriptor takes element types from this array, so entry i must be the serializer for
     * element i. Entry 9 is the only nullable one.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val nullableLongSerializer = Long.serializer().nullable
        val serializer = String.serializer()
        val integerSerializer = Int.serializer()
        val booleanSerializer = Boolean.serializer()
        return arrayOf(
            serializer,
            integerSerializer,
            integerSerializer,
            integerSerializer,
            integerSerializer,
            integerSerializer,
            integerSerializer,
            booleanSerializer,
            booleanSerializer,
            nullableLongSerializer,
            integerSerializer,
            integerSerializer
        )
    }
}
