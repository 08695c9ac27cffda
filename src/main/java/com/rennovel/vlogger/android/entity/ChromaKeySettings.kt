package com.rennovel.vlogger.android.entity

import com.squareup.moshi.JsonClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.ChromaKeySettingsSerializer

@JsonClass(generateAdapter = true)
@Serializable(with = ChromaKeySettingsSerializer::class)
public class ChromaKeySettings {
    @JvmField
    public var chromaKeyColor: ChromaKeyColor = ChromaKeyColor.GREEN

    /**
     * Used whenever the similarity key is absent from stored JSON.
     */
    @JvmField
    public var similarity: Int = 36

    /**
     * Null both by default and when JSON holds an explicit null.
     */
    @JvmField
    public var pickedChromaKeys: FloatArray? = null

    public constructor()

    /**
     * Constructor of ChromaKeySettingsSerializer, which then sets every field from what it read.
     */
    internal constructor(@Suppress("UNUSED_PARAMETER") marker: Int) : this()

    public companion object {
        /**
         * Element serializers of ChromaKeySettingsSerializer by element index, built on first use;
         * null where the serializer names its own.
         */
        @JvmField
        public val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ChromaKeyColor.serializer() },
            null,
            null,
        )
    }
}
