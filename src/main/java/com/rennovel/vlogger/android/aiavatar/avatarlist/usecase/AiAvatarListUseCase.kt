/*
 * Holds the avatar list's item models. AiAvatarDetail pairs an AiAvatarDetailDto with its image
 * URL and three display flags, and can travel in a Parcel. TabListItem is either the fixed
 * Collection tab or a Normal tab built from an id and a name.
 */
package com.rennovel.vlogger.android.aiavatar.avatarlist.usecase

import android.os.Parcel
import android.os.Parcelable
import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarDetailDto
import unnamed.TypedParcelCreator

/**
 * The AI avatar list's item models: an avatar as the list shows it, and the tabs of the public
 * avatar list. (AiAvatarDetail.kt and TabListItem.kt hold the same two classes cut out of this
 * one; the callers use these.)
 */
object AiAvatarListUseCase {

    data class AiAvatarDetail(
        val core: AiAvatarDetailDto,
        val imageUrl: String?,
        val showCollectionIcon: Boolean,
        val showMoreIcon: Boolean,
        val allowDelete: Boolean,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = TypedParcelCreator(3.toByte())
        }

        override fun describeContents(): Int = 0

        /**
         * Field order here must match the order CREATOR reads them back; booleans are written as 1 or
         * 0 ints.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The dto writes itself first, so CREATOR must read it back before imageUrl; for
            // example, the flags true, false, true go out as 1, 0, 1.
            core.writeToParcel(parcel, flags)
            parcel.writeString(imageUrl)
            parcel.writeInt(if (showCollectionIcon) 1 else 0)
            parcel.writeInt(if (showMoreIcon) 1 else 0)
            parcel.writeInt(if (allowDelete) 1 else 0)
        }
    }

    /**
     * Collection has a fixed id; Normal tabs use their name as biName.
     */
    sealed class TabListItem(open val id: String, val biName: String) {
        object Collection : TabListItem("collection", "收藏")
        /**
         * Normal("7", "Pets") has id "7" and biName "Pets"; as a data class, its equality compares
         * only id and name.
         */
        data class Normal(override val id: String, val name: String) : TabListItem(id, name)
    }
}
