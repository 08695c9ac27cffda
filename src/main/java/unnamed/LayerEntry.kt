package unnamed

/** One layer of the editor preview, by kind and render-layer id (0 for the caption layer). */
data class LayerEntry(val kind: LayerKind, val layerId: Long)
