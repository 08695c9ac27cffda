/*
 * Holds the drawing properties of one graphics layer and records in changedFlags which of them
 * were altered. Most setters compare the new value with the current one and, only on a real
 * change, OR in a bit of their own, so writing the same value again sets nothing. rotationZ and
 * cameraDistance have plain setters and are flagged only from reset, while size, layoutDirection
 * and outline are never flagged. Density and font scale are read from an internal delegate.
 */
package unnamed

class GraphicsLayerState : DensityInfo {
    /**
     * Bitmask with one bit per property, e.g. scaleX 0x1, alpha 0x4, clip 0x4000; bits only
     * accumulate until reset sets it back to 0.
     */
    var changedFlags = 0

    var scaleX: Float = 1f
        set(value) {
            if (field != value) {
                changedFlags = changedFlags or 0x1
                field = value
            }
        }

    var scaleY: Float = 1f
        set(value) {
            if (field != value) {
                changedFlags = changedFlags or 0x2
                field = value
            }
        }

    var alpha: Float = 1f
        set(value) {
            if (field != value) {
                changedFlags = changedFlags or 0x4
                field = value
            }
        }

    var translationX: Float = 0f
        set(value) {
            if (field != value) {
                changedFlags = changedFlags or 0x8
                field = value
            }
        }

    var translationY: Float = 0f
        set(value) {
            if (field != value) {
                changedFlags = changedFlags or 0x10
                field = value
            }
        }

    var shadowElevation: Float = 0f
        set(value) {
            if (field != value) {
                changedFlags = changedFlags or 0x20
                field = value
            }
        }

    var ambientShadowColor: Long = ShadowDefaults.color
        set(value) {
            if (field != value) {
                changedFlags = changedFlags or 0x40
                field = value
            }
        }

    var spotShadowColor: Long = ShadowDefaults.color
        set(value) {
            if (field != value) {
                changedFlags = changedFlags or 0x80
                field = value
            }
        }

    var rotationZ: Float = 0f

    var cameraDistance: Float = 8f

    var transformOrigin: Long = LayerOrigin.Center
        set(value) {
            // Compared through LayerOrigin.isSame instead of !=, so bit 0x1000 is set only when
            // isSame reports a difference.
            if (!LayerOrigin.isSame(field, value)) {
                changedFlags = changedFlags or 0x1000
                field = value
            }
        }

    var shape: LayerShape = LayerShapes.Default
        set(value) {
            if (field != value) {
                changedFlags = changedFlags or 0x2000
                field = value
            }
        }

    var clip: Boolean = false
        set(value) {
            if (field != value) {
                changedFlags = changedFlags or 0x4000
                field = value
            }
        }

    var compositingStrategy: Boolean = false
        /**
         * Read-only from outside; setCompositingStrategy is the only writer, which keeps the
         * 0x8000 flag in step with this field.
         */
        private set

    // packed NaN width and height, i.e. an unspecified size
    var size: Long = 9205357640488583168L

    /**
     * Starts at density 1f; density and fontScale below read it on every access.
     */
    private var densityDelegate: DensityInfo = DensityFactory.create(1f)

    var layoutDirection: LayerLayoutDirection = LayerLayoutDirection.Ltr

    var renderEffect: LayerEffect? = null
        set(value) {
            if (field != value) {
                changedFlags = changedFlags or 0x20000
                field = value
            }
        }

    var mask: Byte = 3

    var outline: LayerOutline? = null

    fun setCompositingStrategy(value: Int) {
        // The Boolean is compared as 1 or 0: with the field false, value 1 sets flag 0x8000 and
        // makes it true, while value 0 returns at once.
        if ((if (compositingStrategy) 1 else 0) == value) {
            return
        }
        changedFlags = changedFlags or 0x8000
        compositingStrategy = value != 0
    }

    override val density: Float get() = densityDelegate.density

    override val fontScale: Float get() = densityDelegate.fontScale

    /**
     * Resets all properties to their defaults and clears the changed flags.
     */
    fun reset() {
        scaleX = 1f
        scaleY = 1f
        alpha = 1f
        translationX = 0f
        translationY = 0f
        shadowElevation = 0f
        val defaultColor = ShadowDefaults.color
        ambientShadowColor = defaultColor
        spotShadowColor = defaultColor
        // rotationZ and cameraDistance have no flagging setters, so reset sets their bits (0x400,
        // 0x800) itself before restoring 0f and 8f.
        if (rotationZ != 0f) {
            changedFlags = changedFlags or 0x400
            rotationZ = 0f
        }
        if (cameraDistance != 8f) {
            changedFlags = changedFlags or 0x800
            cameraDistance = 8f
        }
        transformOrigin = LayerOrigin.Center
        shape = LayerShapes.Default
        clip = false
        renderEffect = null
        // no color filter is kept, so this flag is never set here
        val colorFilter: Any? = null
        if (colorFilter != null) {
            changedFlags = changedFlags or 0x40000
        }
        if (mask != 3.toByte()) {
            changedFlags = changedFlags or 0x80000
            mask = 3
        }
        setCompositingStrategy(0)
        size = 9205357640488583168L
        outline = null
        // Runs last so the flags set by the setter calls above are discarded and a freshly reset
        // state reports no changes.
        changedFlags = 0
    }
}
