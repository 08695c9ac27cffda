package com.rennovel.vlogger.android.tedit.model

import unnamed.AdapterMarker
import unnamed.SerializableAnnotation

/**
 * This class always starts on the CanvasBackground layer. Its adapter keeps that layer unless the
 * JSON supplies a layer.
 */
@SerializableAnnotation
@AdapterMarker(generateAdapter = true)
class CanvasBackground() : Background() {
    init {
        layer = Layer.CanvasBackground
    }
}
