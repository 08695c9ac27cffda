/*
 * A mutable holder of four nullable references, each starting as null.
 */
package unnamed

data class BorderCache(
    var imageBitmap: h71? = null,
    var canvas: e41? = null,
    var canvasDrawScope: w43? = null,
    var borderPath: e81? = null
)
