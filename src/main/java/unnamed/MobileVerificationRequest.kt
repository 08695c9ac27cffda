/*
 * Defines the serializable body of a mobile verification request, which is encoded and decoded
 * through MobileVerificationRequestSerializer. Only method and packageName are required. The other
 * fields fall back to null, "android", or the AppInfo version values read at construction. The
 * serializer's constructor ties each element to one bit of a seen mask, and the companion holds
 * lazily resolved serializers for two of the imported field types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import com.rennovel.foundation.network.request.MobileVerificationMethod
import com.rennovel.foundation.network.request.MobileVerificationVendor
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Field order fixes the bit positions: method is bit 0, packageName is bit 1, and so on up to
 * versionCode at 0x200. For example, a mask of 0x83 means method, packageName and platform were
 * read, so vendor through verificationCode become null and appVersion and versionCode come from
 * AppInfo. Any mask lacking either of the low two bits makes the constructor throw.
 */
@Serializable(with = MobileVerificationRequestSerializer::class)
data class MobileVerificationRequest(
    val method: MobileVerificationMethod,
    val packageName: String,
    val vendor: MobileVerificationVendor? = null,
    val token: String? = null,
    val redactedNumber: String? = null,
    val mobileNumber: String? = null,
    val verificationCode: String? = null,
    val platform: String = "android",
    val appVersion: String = AppInfo.versionName,
    val versionCode: String = AppInfo.versionCode.toString(),
) {
    /**
     * Constructor of MobileVerificationRequestSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        method: MobileVerificationMethod?,
        packageName: String?,
        vendor: MobileVerificationVendor?,
        token: String?,
        redactedNumber: String?,
        mobileNumber: String?,
        verificationCode: String?,
        platform: String?,
        appVersion: String?,
        versionCode: String?,
    ) : this(
        method = method.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, MobileVerificationRequestSerializer.descriptor) }!!,
        packageName = packageName!!,
        vendor = if ((seen0 and 0x4) != 0) vendor else null,
        token = if ((seen0 and 0x8) != 0) token else null,
        redactedNumber = if ((seen0 and 0x10) != 0) redactedNumber else null,
        mobileNumber = if ((seen0 and 0x20) != 0) mobileNumber else null,
        verificationCode = if ((seen0 and 0x40) != 0) verificationCode else null,
        platform = if ((seen0 and 0x80) != 0) platform!! else "android",
        appVersion = if ((seen0 and 0x100) != 0) appVersion!! else AppInfo.versionName,
        versionCode = if ((seen0 and 0x200) != 0) versionCode!! else AppInfo.versionCode.toString(),
    )

    /**
     * childSerializers is indexed by element position: slots 0 and 2 resolve serializers for
     * method and vendor, and the null slots have no entry here. PUBLICATION mode lets concurrent
     * first reads each run an initializer, while only one result is kept.
     */
    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<MobileVerificationMethod>() },
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<MobileVerificationVendor>() },
            null, null, null, null, null, null, null,
        )
    }
}
