/*
 * Converts RemoteAssetsResponse to and from a structured encoding with six named elements: a base
 * URL string, two ASR bundles, a record bundle, a tedit bundle and a kestrel_models list.
 * deserialize takes elements in whatever order the decoder yields them, records which ones arrived
 * in a bit mask, and passes the mask and the values to the RemoteAssetsResponse constructor.
 * serialize writes the elements in index order. Index 5 always goes through the lazily held
 * serializer from RemoteAssetsResponse.childSerializers, while the other elements use fixed
 * serializer instances.
 */
package unnamed

object RemoteAssetsResponseSerializer : GeneratedSerializer<Any?> {
    /**
     * Element order fixes the indices used below, with base_url at 0 and kestrel_models at 5. Only
     * kestrel_models is flagged true in the second argument, and it is the one element serialize
     * may leave out.
     */
    private val descriptor = PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.data.model.RemoteAssetsResponse", this, 6).apply {
        addElement("base_url", false)
        addElement("asr_asset_bundle_zh", false)
        addElement("asr_asset_bundle_en", false)
        addElement("record_asset_bundle", false)
        addElement("tedit_asset_bundle", false)
        addElement("kestrel_models", true)
    }

    override fun deserialize(decoder: ValueDecoder): Any? {
        val descriptor = RemoteAssetsResponseSerializer.descriptor
        val structure = decoder.beginStructure(descriptor)
        val childSerializers = RemoteAssetsResponse.childSerializers
        // The loop runs until decodeElementIndex returns -1. Any element that is never returned
        // keeps its null starting value.
        var decoding = true
        // Bit mask of the elements that were present in the input.
        var seen = 0
        var baseUrl: String? = null
        var asrAssetBundleZh: AsrRemoteAssetsBundle? = null
        var asrAssetBundleEn: AsrRemoteAssetsBundle? = null
        var recordAssetBundle: RecordAssetBundle? = null
        var teditAssetBundle: ShiplyAssets? = null
        var kestrelModels: List<*>? = null
        while (decoding) {
            val index = structure.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    baseUrl = structure.decodeStringElement(descriptor, 0)
                    // Each branch sets its own bit, 1 shifted left by the index: base_url gives 1
                    // and kestrel_models gives 0x20.
                    seen = seen or 1
                }
                1 -> {
                    asrAssetBundleZh = structure.decodeElement(descriptor, 1, AsrRemoteAssetsBundleSerializer.INSTANCE, asrAssetBundleZh)
                    seen = seen or 2
                }
                2 -> {
                    asrAssetBundleEn = structure.decodeElement(descriptor, 2, AsrRemoteAssetsBundleSerializer.INSTANCE, asrAssetBundleEn)
                    seen = seen or 4
                }
                3 -> {
                    recordAssetBundle = structure.decodeElement(descriptor, 3, RecordAssetBundleSerializer.INSTANCE, recordAssetBundle)
                    seen = seen or 8
                }
                4 -> {
                    teditAssetBundle = structure.decodeElement(descriptor, 4, ShiplyAssetsSerializer.INSTANCE, teditAssetBundle)
                    seen = seen or 0x10
                }
                5 -> {
                    kestrelModels = structure.decodeElement(descriptor, 5, childSerializers[5].value, kestrelModels)
                    seen = seen or 0x20
                }
                else -> {
                    // Any other index is passed to SerializationErrors.unknownIndex. If that call
                    // returns, deserialize returns null.
                    SerializationErrors.unknownIndex(index)
                    return null
                }
            }
        }
        structure.endStructure(descriptor)
        // Worked mask: input holding only base_url and both ASR bundles gives 1 | 2 | 4 = 7, and
        // the other three values are passed as null.
        return RemoteAssetsResponse(seen, baseUrl, asrAssetBundleZh, asrAssetBundleEn, recordAssetBundle, teditAssetBundle, kestrelModels)
    }

    override fun serialize(encoder: ValueEncoder, value: Any?) {
        // Any other type, or null, makes this cast throw before anything is written.
        val response = value as RemoteAssetsResponse
        val descriptor = RemoteAssetsResponseSerializer.descriptor
        val structure = encoder.beginStructure(descriptor)
        val childSerializers = RemoteAssetsResponse.childSerializers
        val baseUrl = response.baseUrl
        val kestrelModels = response.kestrelModels
        structure.encodeStringElement(descriptor, 0, baseUrl)
        // One serializer instance covers both ASR bundles, elements 1 and 2.
        val bundleSerializer = AsrRemoteAssetsBundleSerializer.INSTANCE
        structure.encodeElement(descriptor, 1, bundleSerializer, response.asrAssetBundleZh)
        structure.encodeElement(descriptor, 2, bundleSerializer, response.asrAssetBundleEn)
        structure.encodeElement(descriptor, 3, RecordAssetBundleSerializer.INSTANCE, response.recordAssetBundle)
        structure.encodeElement(descriptor, 4, ShiplyAssetsSerializer.INSTANCE, response.teditAssetBundle)
        // The optional list is only written when defaults are encoded or it is not empty.
        if (structure.shouldEncodeDefaults(descriptor) || kestrelModels != emptyList<Any?>()) {
            // The check uses List equality, so any empty list counts as empty. A null list is not
            // equal to emptyList, so it is still written.
            structure.encodeElement(descriptor, 5, childSerializers[5].value, kestrelModels)
        }
        structure.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EmptySerializers.EMPTY_ARRAY

    /**
     * Array positions follow the descriptor indices 0 to 5, and the string serializer serves
     * base_url.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = RemoteAssetsResponse.childSerializers
        val bundleSerializer = AsrRemoteAssetsBundleSerializer.INSTANCE
        return arrayOf<KSerializer<*>>(
            StringSerializer.INSTANCE,
            bundleSerializer,
            bundleSerializer,
            RecordAssetBundleSerializer.INSTANCE,
            ShiplyAssetsSerializer.INSTANCE,
            lazySerializers[5].value
        )
    }

    override fun getDescriptor(): SerialDescriptor {
        return descriptor
    }
}
