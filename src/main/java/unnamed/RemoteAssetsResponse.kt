/*
 * Decoded from JSON by RemoteAssetsResponseSerializer through the seen-mask constructor, whose
 * mask check runs before any non-null assertion. The five leading properties are required, so mask
 * bits 0x1f must all be set; otherwise throwMissingFieldException, which the opt-in above makes
 * callable, throws. For example, a payload with every key gives a mask of 0x3f and keeps its model
 * list. A payload without kestrelModels gives 0x1f and an empty list, and one without baseUrl
 * gives 0x1e and throws.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Where the app downloads its remote assets from: the base url, the ASR bundles (Chinese and
 * English), the record and tedit bundles and the model assets.
 */
@Serializable(with = RemoteAssetsResponseSerializer::class)
data class RemoteAssetsResponse(
    val baseUrl: String,
    val asrAssetBundleZh: AsrRemoteAssetsBundle,
    val asrAssetBundleEn: AsrRemoteAssetsBundle,
    val recordAssetBundle: RemoteAssetsBundle,
    val teditAssetBundle: TeditRemoteAssetsBundle,
    val kestrelModels: List<KestrelModelAsset> = emptyList(),
) {
    /**
     * Constructor of RemoteAssetsResponseSerializer: bit i of the seen mask is set when element i was
     * read; kestrel_models keeps its default when absent, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        baseUrl: String?,
        asrAssetBundleZh: AsrRemoteAssetsBundle?,
        asrAssetBundleEn: AsrRemoteAssetsBundle?,
        recordAssetBundle: RemoteAssetsBundle?,
        teditAssetBundle: TeditRemoteAssetsBundle?,
        kestrelModels: List<*>?,
    ) : this(
        baseUrl = baseUrl.also { if ((seen0 and 0x1f) != 0x1f) throwMissingFieldException(seen0, 0x1f, RemoteAssetsResponseSerializer.descriptor) }!!,
        asrAssetBundleZh = asrAssetBundleZh!!,
        asrAssetBundleEn = asrAssetBundleEn!!,
        recordAssetBundle = recordAssetBundle!!,
        teditAssetBundle = teditAssetBundle!!,
        kestrelModels = if ((seen0 and 0x20) != 0) kestrelModels as List<KestrelModelAsset> else emptyList(),
    )

    /**
     * Slots line up with element indexes 0 to 5. The PUBLICATION lazy may run its initializer more
     * than once under concurrent first access, but it keeps a single result.
     */
    companion object {
        /** The serializer of kestrelModels (element 5), made on first use. */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<List<*>?>>?> = arrayOf(
            null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(KestrelModelAssetSerializer) as KSerializer<List<*>?> },
        )
    }
}
