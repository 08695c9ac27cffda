/*
 * Request body for creating an auth flow, encoded and decoded through
 * CreateAuthFlowRequestSerializer. The first five properties are required, and channel, platform,
 * appVersion and versionCode fall back to defaults. The opt-in is needed because the decoding
 * constructor calls throwMissingFieldException, which is internal serialization API.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import com.rennovel.foundation.network.request.AuthFlowIntent
import com.rennovel.foundation.network.response.AuthFlowProvider
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * In the seen mask, 0x1f covers bits 0 to 4, the five required fields. For example, seen0 = 0x3f
 * means channel was read, while platform, appVersion and versionCode take their defaults. The
 * AppInfo defaults are read each time an instance is built.
 */
@Serializable(with = CreateAuthFlowRequestSerializer::class)
data class CreateAuthFlowRequest(
    val provider: AuthFlowProvider,
    val intent: AuthFlowIntent,
    val credential: JsonObject,
    val packageName: String,
    val deviceId: String,
    val channel: String = "",
    val platform: String = "android",
    val appVersion: String = AppInfo.versionName,
    val versionCode: String = AppInfo.versionCode.toString(),
) {
    /**
     * Constructor of CreateAuthFlowRequestSerializer: bit i of the seen mask is set when element i
     * was read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        provider: AuthFlowProvider?,
        intent: AuthFlowIntent?,
        credential: JsonObject?,
        packageName: String?,
        deviceId: String?,
        channel: String?,
        platform: String?,
        appVersion: String?,
        versionCode: String?,
    ) : this(
        provider = provider.also { if ((seen0 and 0x1f) != 0x1f) throwMissingFieldException(seen0, 0x1f, CreateAuthFlowRequestSerializer.descriptor) }!!,
        intent = intent!!,
        credential = credential!!,
        packageName = packageName!!,
        deviceId = deviceId!!,
        channel = if ((seen0 and 0x20) != 0) channel!! else "",
        platform = if ((seen0 and 0x40) != 0) platform!! else "android",
        appVersion = if ((seen0 and 0x80) != 0) appVersion!! else AppInfo.versionName,
        versionCode = if ((seen0 and 0x100) != 0) versionCode!! else AppInfo.versionCode.toString(),
    )

    /**
     * Element 0 of childSerializers resolves to AuthFlowDefaults.DEFAULT_CONFIG. With PUBLICATION
     * mode, concurrent first reads may each run the initializer, but only one result is kept.
     */
    companion object {
        /** The serializer of intent (element 1), made on first use. */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { AuthFlowDefaults.DEFAULT_CONFIG },
            lazy(LazyThreadSafetyMode.PUBLICATION) { AuthFlowIntent.serializer() },
        )
    }
}
