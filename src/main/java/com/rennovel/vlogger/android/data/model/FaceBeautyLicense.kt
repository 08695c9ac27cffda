@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.rennovel.vlogger.android.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.FaceBeautyLicenseSerializer

/**
 * The face beauty SDK's licence file: its [filename] and [content], whether it is checked online,
 * and the [key] and [secret] that go with it. Only isOnlineMode may be missing (false).
 */
@Serializable(with = FaceBeautyLicenseSerializer::class)
class FaceBeautyLicense(
    @JvmField val filename: String?,
    @JvmField val content: String?,
    @JvmField val isOnlineMode: Boolean = false,
    @JvmField val key: String?,
    @JvmField val secret: String?,
) {
    /**
     * Constructor of FaceBeautyLicenseSerializer: bit i of the seen mask is set when element i was
     * read; filename, content, key and secret are required.
     */
    constructor(
        seen0: Int,
        filename: String?,
        content: String?,
        isOnlineMode: Boolean,
        key: String?,
        secret: String?,
    ) : this(
        filename = filename.also { if ((seen0 and 0x1b) != 0x1b) throwMissingFieldException(seen0, 0x1b, FaceBeautyLicenseSerializer.INSTANCE.descriptor) },
        content = content,
        isOnlineMode = if ((seen0 and 0x4) != 0) isOnlineMode else false,
        key = key,
        secret = secret,
    )
}
