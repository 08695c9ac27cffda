/*
 * Tab entries: one fixed collection tab with id "collection", and normal tabs built from an id and
 * a name.
 */
package com.rennovel.vlogger.android.aiavatar.avatarlist.usecase

sealed class TabListItem(open val id: String, val biName: String) {
    object Collection : TabListItem("collection", "收藏")
    data class Normal(override val id: String, val name: String) : TabListItem(id, name)
}
