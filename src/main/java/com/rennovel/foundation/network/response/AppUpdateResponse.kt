/*
 * Carries an app update offer: version name and code, change log, download URL, size, md5,
 * compatible version and page link. It is parcelable and decoded by AppUpdateResponseSerializer.
 * All eight elements are required; a stream lacking only pageLinkUrl leaves bit 7 clear, so seen0
 * masked with 0xff is 0x7f and decoding throws. The file-level suppressions let this code reach
 * kotlinx.serialization's internal throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.rennovel.foundation.network.response

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import unnamed.AppUpdateResponseSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Parcelize writes only primary-constructor properties, so a copy restored from a parcel always
 * has isHandled reset to false.
 */
@Serializable(with = AppUpdateResponseSerializer::class)
@Parcelize
public data class AppUpdateResponse(
    @JvmField
    public val versionName: String,
    @JvmField
    public val versionCode: Int,
    @JvmField
    public val changeLogs: MutableList<String>,
    @JvmField
    public val downloadUrl: String,
    @JvmField
    public val size: Int,
    @JvmField
    public val md5: String,
    @JvmField
    public val compatibleVersion: Int,
    @JvmField
    public val pageLinkUrl: String,
) : Parcelable {
    // Local state only: neither serialized nor parcelled.
    @Transient
    @IgnoredOnParcel
    public var isHandled: Boolean = false

    /**
     * Constructor of AppUpdateResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        versionName: String?,
        versionCode: Int,
        changeLogs: MutableList<String>?,
        downloadUrl: String?,
        size: Int,
        md5: String?,
        compatibleVersion: Int,
        pageLinkUrl: String?,
    ) : this(
        versionName = versionName.also { if ((seen0 and 0xff) != 0xff) throwMissingFieldException(seen0, 0xff, AppUpdateResponseSerializer.INSTANCE.descriptor) }!!,
        versionCode = versionCode,
        changeLogs = changeLogs!!,
        downloadUrl = downloadUrl!!,
        size = size,
        md5 = md5!!,
        compatibleVersion = compatibleVersion,
        pageLinkUrl = pageLinkUrl!!,
    )

    /**
     * Indexed by element position. Slot 2, changeLogs, is the only element that needs a generic
     * list serializer, and every other slot is null.
     */
    companion object {
        // PUBLICATION mode lets concurrent first uses each build the serializer, but all of them
        // end up seeing a single published value.
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<MutableList<String>>() },
            null, null, null, null, null,
        )
    }
}
