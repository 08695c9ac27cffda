/*
 * A Parcelable that pairs an avatar DTO with its image URL and three display flags.
 */
package com.rennovel.vlogger.android.aiavatar.avatarlist.usecase

import android.os.Parcel
import android.os.Parcelable
import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarDetailDto
import unnamed.TypedParcelCreator

data class AiAvatarDetail(
    val core: AiAvatarDetailDto,
    val imageUrl: String?,
    val showCollectionIcon: Boolean,
    val showMoreIcon: Boolean,
    val allowDelete: Boolean,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = TypedParcelCreator<AiAvatarDetail>(3.toByte())
    }

    override fun describeContents(): Int = 0

    /**
     * Writes core first, then the URL, then each flag as 1 or 0, so true, false, true becomes 1,
     * 0, 1. Whatever reads the parcel must take the values in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        core.writeToParcel(parcel, flags)
        parcel.writeString(imageUrl)
        parcel.writeInt(if (showCollectionIcon) 1 else 0)
        parcel.writeInt(if (showMoreIcon) 1 else 0)
        parcel.writeInt(if (allowDelete) 1 else 0)
    }
}
