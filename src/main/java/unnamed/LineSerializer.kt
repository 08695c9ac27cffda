/*
 * Converts Line to and from kotlinx.serialization formats, in plugin-generated shape. The
 * descriptor defines three elements: pts and duration are required, and phrases is optional with
 * an empty-list default. serialize, deserialize and childSerializers reach the phrases list
 * serializer through the same lazy holder, so it is built only on first use. Element indices must
 * stay aligned across the descriptor and both directions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** Line's lazily built child serializers, as the plugin keeps them: index 2 serializes the phrases list. */
private val lineChildSerializers: Array<Lazy<KSerializer<Any?>>?> =
    arrayOf(null, null, lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(PhraseSerializer) as KSerializer<Any?> })

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object LineSerializer : GeneratedSerializer<Line> {
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Line) {
        val localDesc = descriptor
        val lazySerializers = lineChildSerializers
        val compositeEncoder = encoder.beginStructure(localDesc)
        compositeEncoder.encodeLongElement(localDesc, 0, value.pts)
        compositeEncoder.encodeLongElement(localDesc, 1, value.duration)
        // The comparison is list equality, so any empty list counts as the default and is omitted
        // unless the format asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(localDesc, 2) || value.phrases != emptyList<Phrase>()) {
            // Index 2 of the lazy array is always non-null, so the !! cannot fail here.
            compositeEncoder.encodeSerializableElement(localDesc, 2, lazySerializers[2]!!.value as KSerializer<List<Phrase>>, value.phrases)
        }
        compositeEncoder.endStructure(localDesc)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Line {
        val localDesc = descriptor
        val lazySerializers = lineChildSerializers
        val compositeDecoder = decoder.beginStructure(localDesc)
        // Boxed nulls let the code detect that a required long never appeared.
        var pts: Long? = null
        var duration: Long? = null
        var phrases: Any? = null
        var reading = true
        while (reading) {
            val decodeElementIndex = compositeDecoder.decodeElementIndex(localDesc)
            when (decodeElementIndex) {
                -1 -> reading = false
                0 -> pts = compositeDecoder.decodeLongElement(localDesc, 0)
                1 -> duration = compositeDecoder.decodeLongElement(localDesc, 1)
                // The previously decoded list is passed as the old value, as the API expects; the
                // newly decoded list replaces it.
                2 -> phrases = compositeDecoder.decodeSerializableElement(localDesc, 2, lazySerializers[2]!!.value, phrases)
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeDecoder.endStructure(localDesc)
        // For example, input with pts 0 and duration 500 but no phrases gives Line(0, 500, []). A
        // missing pts or duration throws MissingFieldException.
        return Line(
            pts ?: throw MissingFieldException("pts", localDesc.serialName),
            duration ?: throw MissingFieldException("duration", localDesc.serialName),
            (phrases ?: emptyList<Phrase>()) as List<Phrase>
        )
    }

    // Uses the same lazy instance as the encode and decode paths. With PUBLICATION mode,
    // concurrent first calls may build more than one serializer, but only one is kept.
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(), Long.serializer(), lineChildSerializers[2]!!.value)

    override val descriptor: SerialDescriptor = run {
        val elementNames = listOf("pts", "duration", "phrases")
        PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.Line", this, elementNames.size).apply {
            // Only "phrases" is optional, matching the empty-list default in deserialize.
            elementNames.forEachIndexed { index, name -> addElement(name, index in setOf(2)) }
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
