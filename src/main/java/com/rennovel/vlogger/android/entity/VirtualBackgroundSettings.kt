package com.rennovel.vlogger.android.entity

import com.rennovel.vlogger.android.tedit.model.Background.BlurEffectStrength
import kotlinx.serialization.Transient
import unnamed.AdapterMarker
import unnamed.Serializable2

@AdapterMarker(generateAdapter = true)
@Serializable2
class VirtualBackgroundSettings {
    /**
     * Neither serializer stores this field, so a decoded instance always has enabled set to true.
     */
    @Transient
    var enabled: Boolean = true
    var mode: VirtualBackgroundMode = VirtualBackgroundMode.None
    var chromaKeySettings: ChromaKeySettings = ChromaKeySettings()
    var blurStrength: BlurEffectStrength = BlurEffectStrength.NONE

    companion object
}
