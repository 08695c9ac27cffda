package com.rennovel.vlogger.android.script

import unnamed.AdapterMarker
import unnamed.ElementMeta
import unnamed.SerializableAnnotation

/**
 * Defaults stand in for missing JSON keys: empty id, both indices 0.
 */
@SerializableAnnotation
@AdapterMarker(generateAdapter = true)
class AvatarDisplayConfig {
    @ElementMeta(name = "avatar_id")
    var avatarId: String = ""

    @ElementMeta(name = "start_idx")
    var startIndex: Int = 0

    @ElementMeta(name = "end_idx")
    var endIndex: Int = 0
}
