/*
 * Each rule carries its lowercase telemetry code; Floor is the case where no catalog row is
 * chosen.
 */
package unnamed

/** Which rule chose the catalog model version; [code] is what model-load telemetry reports. */
enum class CatalogSource(val code: String) {
    RemoteOverride("remote_override"),
    AppDefault("app_default"),
    CatalogDefault("catalog_default"),
    /** Nothing from the catalog: the bundled model of the kind loads. */
    Floor("floor"),
}
