package com.rennovel.vlogger.android.tedit.model

import unnamed.AdapterMarker
import unnamed.ClipArtLazyValue
import unnamed.SerializableAnnotation

@SerializableAnnotation
@AdapterMarker(generateAdapter = true)
class ClipArt() : Element() {
    var clipIndex: Int = 0

    var clipOrder: Int = 0

    var zIndex: Int = -1

    var clipName: String? = null

    var clipPath: String? = null

    var visible: Boolean = true

    /**
     * Each lazy hands this object and its own selector byte to ClipArtLazyValue. The value is
     * computed once, on first access.
     */
    private val lazyOutline: Lazy<Any?> = kotlin.lazy(
        ClipArtLazyValue<Any?>(this, 0.toByte()))

    private val lazyTint: Lazy<Any?> = kotlin.lazy(ClipArtLazyValue<Any?>(this, 1.toByte()))

    private val lazyContent: Lazy<Any?> = kotlin.lazy(ClipArtLazyValue<Any?>(this, 2.toByte()))

    private val lazyBounds: Lazy<Any?> = kotlin.lazy(ClipArtLazyValue<Any?>(this, 3.toByte()))

    init {
        // This replaces the layer inherited from Element for every ClipArt.
        layer = Layer.ClipArt
    }
}
