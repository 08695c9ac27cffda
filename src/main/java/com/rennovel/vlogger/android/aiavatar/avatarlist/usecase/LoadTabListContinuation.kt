package com.rennovel.vlogger.android.aiavatar.avatarlist.usecase

import unnamed.AiAvatarListManager
import unnamed.AiAvatarTagDto
import unnamed.NetworkRepository
import unnamed.SuccessResult5

// Loads the tabs and puts the collection tab in front of them
suspend fun AiAvatarListManager.loadTabList() {
    val response = (avatarService as NetworkRepository).avatarApi().fetchTabList()
    // On a non-success response avatarList keeps its previous value.
    if (response is SuccessResult5<*>) {
        @Suppress("UNCHECKED_CAST")
        val data = response.data as List<AiAvatarTagDto>
        // Collection always comes first: two tags give three items.
        avatarList.value = listOf(TabListItem.Collection) + data.map { TabListItem.Normal(it.tagId, it.tagName) }
    }
}
