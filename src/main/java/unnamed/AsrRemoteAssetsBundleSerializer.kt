/*
 * Defines how AsrRemoteAssetsBundle is written and read by kotlinx.serialization, as one object
 * with four elements: a nullable string key and three RemoteAsset fields. Element positions fixed
 * in the descriptor are the indices that serialize, deserialize and childSerializers all rely on.
 * When writing, each asset is skipped if it equals a fresh RemoteAsset(), unless the format asks
 * for defaults. When reading, elements may come in any order, and a bit mask records which ones
 * were present before the constructor is called.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object AsrRemoteAssetsBundleSerializer : GeneratedSerializer<AsrRemoteAssetsBundle> {
    /**
     * All four elements are marked optional, so input lacking any of these keys still decodes; the
     * order of addElement calls fixes indices 0 to 3.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.data.model.AsrRemoteAssetsBundle", AsrRemoteAssetsBundleSerializer, 4)
        .apply {
            addElement("shiply_res_key", true)
            addElement("asr_models", true)
            addElement("asr_scores", true)
            addElement("asr_ipas", true)
        }

    /**
     * Entries must stay in descriptor index order; only element 0 accepts null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        RemoteAssetSerializer,
        RemoteAssetSerializer,
        RemoteAssetSerializer
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()


    override fun serialize(encoder: Encoder, value: AsrRemoteAssetsBundle) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Element 0 is not written inline here but through OptionalTextPayload.writeSelf, which
        // gets the same composite encoder and descriptor.
        OptionalTextPayload.writeSelf(value, compositeEncoder, descriptor)
        // For example, when asrModels equals RemoteAsset() and the format does not request
        // defaults, the asr_models key is left out of the output.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.asrModels != RemoteAsset()) {
            compositeEncoder.encodeSerializableElement(descriptor, 1, RemoteAssetSerializer, value.asrModels)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.asrScores != RemoteAsset()) {
            compositeEncoder.encodeSerializableElement(descriptor, 2, RemoteAssetSerializer, value.asrScores)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.asrIpas != RemoteAsset()) {
            compositeEncoder.encodeSerializableElement(descriptor, 3, RemoteAssetSerializer, value.asrIpas)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AsrRemoteAssetsBundle {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var continueLoop = true
        // Bit mask of the elements present in the input
        var seen = 0
        var withoutIndex: String? = null
        var withIndex1: RemoteAsset? = null
        var withIndex2: RemoteAsset? = null
        var withIndex3: RemoteAsset? = null

        // Loops until the decoder signals DECODE_DONE; if a key repeats, the later value wins,
        // with the earlier one passed in as the previous value.
        while (continueLoop) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> continueLoop = false
                0 -> {
                    withoutIndex = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), withoutIndex)
                    // Each index sets its own bit: 0→1, 1→2, 2→4, 3→8. For example, input holding
                    // only asr_models and asr_ipas gives seen = 2 or 8 = 10.
                    seen = seen or 1
                }
                1 -> {
                    withIndex1 = compositeDecoder.decodeSerializableElement(descriptor, 1, RemoteAssetSerializer, withIndex1)
                    seen = seen or 2
                }
                2 -> {
                    withIndex2 = compositeDecoder.decodeSerializableElement(descriptor, 2, RemoteAssetSerializer, withIndex2)
                    seen = seen or 4
                }
                3 -> {
                    withIndex3 = compositeDecoder.decodeSerializableElement(descriptor, 3, RemoteAssetSerializer, withIndex3)
                    seen = seen or 8
                }

                else -> ErrorReporter.throwUnknownField(index)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // Absent elements are still null here; seen is passed first so the constructor receives
        // presence alongside the values.
        return AsrRemoteAssetsBundle(seen, withoutIndex, withIndex1, withIndex2, withIndex3)
    }
}
