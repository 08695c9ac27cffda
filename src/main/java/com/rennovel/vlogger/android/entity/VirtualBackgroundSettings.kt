package com.rennovel.vlogger.android.entity

import com.rennovel.vlogger.android.tedit.model.Background.BlurEffectStrength
import kotlinx.serialization.Transient
import com.squareup.moshi.JsonClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import unnamed.VirtualBackgroundSettingsSerializer

@JsonClass(generateAdapter = true)
@Serializable(with = VirtualBackgroundSettingsSerializer::class)
class VirtualBackgroundSettings {
    /**
     * Neither serializer stores this field, so a decoded instance always has enabled set to true.
     */
    @Transient
    var enabled: Boolean = true
    var mode: VirtualBackgroundMode = VirtualBackgroundMode.None
    var chromaKeySettings: ChromaKeySettings = ChromaKeySettings()
    var blurStrength: BlurEffectStrength = BlurEffectStrength.NONE

    constructor()

    /**
     * Constructor of VirtualBackgroundSettingsSerializer, which then sets every field itself.
     */
    internal constructor(@Suppress("UNUSED_PARAMETER") marker: Int) : this()

    companion object {
        /**
         * Element serializers of VirtualBackgroundSettingsSerializer by element index, built on
         * first use; null where the serializer names its own.
         */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { VirtualBackgroundMode.serializer() },
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<BlurEffectStrength>() },
        )
    }
}
