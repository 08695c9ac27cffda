/*
 * Constants carry no data; a mode is known only by its name and ordinal, Off being 0.
 */
package unnamed

/**
 * How the Kestrel catalog is used (remote config kestrelCatalogMode): not at all, only computed
 * for telemetry (Shadow), or to select the model that loads (Select).
 */
enum class LoadMode {
    Off,
    Shadow,
    Select,
}
