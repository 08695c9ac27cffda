/*
 * Reports whether the device counts as high performance, as a DeviceModel record that inherits the
 * device fields. The serializer builds it through the seen0 constructor, which requires the
 * highPerformance bit. The id is not stored but recomputed on each getId() call from the device
 * serial, so every instance on one device reports the same id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.hardware.DeviceModel
import com.rennovel.foundation.util.HardwareUtil
import java.util.Base64
import unnamed.DeviceBenchmarkSerializer
import unnamed.md5
import unnamed.y2c
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.Serializable

@Serializable(with = DeviceBenchmarkSerializer::class)
class DeviceBenchmark : DeviceModel {
    val highPerformance: Boolean

    companion object {}

    constructor(highPerformance: Boolean) : super() {
        this.highPerformance = highPerformance
    }

    constructor(
        seen0: Int,
        deviceId: String?,
        version: String?,
        timestamp: String?,
        platform: String?,
        type: String?,
        buildDevice: String?,
        manufacturer: String?,
        buildModel: String?,
        deviceName: String?,
        highPerformance: Boolean,
        serializationConstructorMarker: y2c?
    ) : super(
        seen0,
        deviceId,
        version,
        timestamp,
        platform,
        type,
        buildDevice,
        manufacturer,
        buildModel,
        deviceName
    ) {
        // highPerformance must be present
        if (0x200 != seen0 and 0x200) {
            // 512 is 0x200 in decimal, the highPerformance bit, which comes right after the nine
            // inherited parameters.
            throwMissingFieldException(seen0, 512, DeviceBenchmarkSerializer.descriptor)
            throw NullPointerException()
        } else {
            // highPerformance is a non-null Boolean, so no !! check is needed.
            this.highPerformance = highPerformance
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DeviceBenchmark) {
            return false
        } else {
            // Only highPerformance is compared; the inherited device fields and the id are
            // ignored.
            return this.highPerformance == other.highPerformance
        }
    }

    override fun getId(): String {
        // Hashes "DeviceBenchmark-" plus HardwareUtil.deviceSerial with md5 and encodes the result
        // as URL-safe Base64 without padding, so the id holds only letters, digits, '-' and '_'.
        val hex = md5("DeviceBenchmark-" + HardwareUtil.deviceSerial)
        return String(Base64.getUrlEncoder().withoutPadding().encode(hex), Charsets.UTF_8)
    }

    override fun hashCode(): Int {
        return highPerformance.hashCode()
    }

    override fun toString(): String {
        return "DeviceBenchmark(highPerformance=${highPerformance})"
    }
}
