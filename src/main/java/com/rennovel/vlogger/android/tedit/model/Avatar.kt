/*
 * Holds one avatar's id, transform, mark flag and list of display configs, and is serialized by
 * both Moshi and kotlinx.serialization. The display configs live in displayItems; within this
 * class the older displayList is used only by getDisplayList, which moves its entries into
 * displayItems.
 */
@file:Suppress("SERIALIZER_NULLABILITY_INCOMPATIBLE")
package com.rennovel.vlogger.android.tedit.model

import com.rennovel.vlogger.android.entity.AvatarTransform
import com.rennovel.vlogger.android.script.ScriptAvatarConfig
import com.rennovel.vlogger.android.script.AvatarDisplayConfig
import com.squareup.moshi.JsonClass
import unnamed.LogCategory
import unnamed.Logger5
import kotlinx.serialization.Serializable
@JsonClass(generateAdapter = true)
@Serializable
data class Avatar(var id: String) {

    private var displayItems: List<AvatarDisplayConfig> = ArrayList()

    private var displayList: List<AvatarDisplayConfig> = emptyList()

    // Setting this list also replaces the display items with a mutable copy of it
    var initialDisplayItems: List<AvatarDisplayConfig> = emptyList()
        set(value) {
            field = value
            displayItems = value.toMutableList()
        }

    var transform: AvatarTransform? = null

    var markFlag: ScriptAvatarConfig.ScriptMarkFlag = ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_ALL

    @Transient
    var displayListLoaded = false

    @Transient
    var markFlagLoaded = false

    /**
     * When the older list holds entries, they replace displayItems and the older list is emptied,
     * so the move happens once; when it is empty, displayItems is returned unchanged.
     */
    fun getDisplayList(): List<AvatarDisplayConfig> {
        if (displayList.isNotEmpty()) {
            Logger5.logd(LogCategory.Project, "Migrate from the old avatar display list")
            displayItems = displayList.toMutableList()
            displayList = emptyList()
        }
        return displayItems
    }

}
