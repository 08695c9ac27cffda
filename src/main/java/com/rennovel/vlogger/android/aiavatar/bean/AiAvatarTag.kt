/*
 * Plain value pair of a tag id and its display name.
 */
package com.rennovel.vlogger.android.aiavatar.bean

data class AiAvatarTag(
    val tagId: String,
    val tagName: String,
)
