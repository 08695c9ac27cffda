package com.rennovel.vlogger.android.tedit.model

import android.graphics.Color
import unnamed.JsonClass
import unnamed.SerializableAnnotation

@JsonClass(generateAdapter = true)
@SerializableAnnotation
class ArtisticText : Element {

    var borderColor: Int = Color.TRANSPARENT

    var borderWidth: Int = 0

    var fillColor: Int = Color.WHITE


    /**
     * Every instance starts on the ArtisticText layer, which JSON may later overwrite.
     */
    constructor() : super() {
        layer = Layer.ArtisticText
    }
}
