package com.rennovel.foundation.network.response

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * isHandled sits outside the constructor, so equals, hashCode and copy ignore it; a copy starts
 * false.
 */
@Serializable
@Parcelize
public data class AppUpdateResponse(
    public val versionName: String,
    public val versionCode: Int,
    public val changeLogs: MutableList<String>,
    public val downloadUrl: String,
    public val size: Int,
    public val md5: String,
    public val compatibleVersion: Int,
    public val pageLinkUrl: String,
) : Parcelable {
    // Local state only: neither serialized nor parcelled.
    @Transient
    @IgnoredOnParcel
    public var isHandled: Boolean = false
}
