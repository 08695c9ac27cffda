package com.rennovel.vlogger.android.entity

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
public class ChromaKeySettings {
    public var chromaKeyColor: ChromaKeyColor = ChromaKeyColor.GREEN

    /**
     * Used whenever the similarity key is absent from stored JSON.
     */
    public var similarity: Int = 36

    /**
     * Null both by default and when JSON holds an explicit null.
     */
    public var pickedChromaKeys: FloatArray? = null
}
