package com.rennovel.vlogger.android.shoppinghost.photoblend.result

import com.rennovel.foundation.network.request.DisplayMode
import kotlinx.serialization.Serializable

/**
 * Kotlin serialization encodes these properties by name, so renaming one changes the encoded key.
 */
@Serializable
class FusionResultArgs(
    val fusionProjectId: Long,
    val displayMode: DisplayMode,
    val canRegenerate: Boolean,
)
